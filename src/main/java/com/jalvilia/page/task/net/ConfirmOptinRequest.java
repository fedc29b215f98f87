/*
 * Request passed "appToUserCenter" and "1.0" that carries only the session token and the fixed
 * target method "confirmOptin".
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ConfirmOptinRequest extends BaseRequest {


    private String token = UserSession.getUserAppToken();

    private String targetMethod = "confirmOptin";

    public ConfirmOptinRequest(){
        super("appToUserCenter","1.0");
    }

}
