/*
 * Like the other task-center requests, carries the session token and target method
 * "QueryXianShiTaskWap".
 */
package com.jalvilia.page.task.net;

import app.common.UserSession;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryXianShiTaskWapRequest extends BaseRequest {

    /**
     * Marked transient, so Java serialization and serializers honouring that modifier leave it
     * out.
     */
    transient private String userid = UserSession.getOpenId();

    private String token = UserSession.getUserAppToken();

    private String targetMethod = "QueryXianShiTaskWap";

    public QueryXianShiTaskWapRequest(){
        super("appToTaskCenter","1.0");
    }

}
