/*
 * Request built on BaseRequest with "appToUserCenter" and "1.0", holding the session token, the
 * fixed target method name and the caller's popid.
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ClosePopupOperateRequest extends BaseRequest {


    private String token = UserSession.getUserAppToken();

    private String targetMethod = "closePopupOperate";

    private String popid;

    public ClosePopupOperateRequest(String popid){
        super("appToUserCenter","1.0");
        this.popid = popid;
    }

}
