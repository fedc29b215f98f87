/*
 * Request passed "taskCenterBoxList" and "1.0" that carries only the session token, read at
 * construction.
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class TaskCenterBoxListRequest extends BaseRequest {


    private String token = UserSession.getUserAppToken();



    public TaskCenterBoxListRequest(){
        super("taskCenterBoxList","1.0");
    }

}
