/*
 * Request passed "appToUserCenter" and "1.0", carrying the session token and the fixed target
 * method "getAppPopupList", with no other parameters.
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class GetAppPopupListRequest extends BaseRequest {


    private String token = UserSession.getUserAppToken();

    private String targetMethod = "getAppPopupList";

    public GetAppPopupListRequest(){
        super("appToUserCenter","1.0");
    }

}
