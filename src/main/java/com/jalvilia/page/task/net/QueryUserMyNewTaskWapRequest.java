/*
 * Request passed "appToTaskCenter" and "1.0", carrying the session token and the fixed target
 * method "QueryUserMyNewTaskWap"; the token is read when the object is built.
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryUserMyNewTaskWapRequest extends BaseRequest {


    private String token = UserSession.getUserAppToken();

    private String targetMethod = "QueryUserMyNewTaskWap";

    public QueryUserMyNewTaskWapRequest(){
        super("appToTaskCenter","1.0");
    }

}
