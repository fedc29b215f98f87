/*
 * Request passed "userReceiveShiWanMultipleBox" and "1.0" that carries the session token and the
 * id given by the caller.
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class ReceiveShiWanMultipleBoxRequest extends BaseRequest {


    private String token = UserSession.getUserAppToken();

    private String id;

    public ReceiveShiWanMultipleBoxRequest(String id){
        super("userReceiveShiWanMultipleBox","1.0");
        this.id = id;
    }


}
