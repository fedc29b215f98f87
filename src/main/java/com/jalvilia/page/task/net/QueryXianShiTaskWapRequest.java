package com.jalvilia.page.task.net;

import common.LocalStrings;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryXianShiTaskWapRequest extends BaseRequest {

    /**
     * transient keeps userid out of serialization, unlike token and targetMethod.
     */
    transient private String userid = LocalStrings.getOpenId();

    private String token = LocalStrings.getUserAppToken();

    private String targetMethod = "QueryXianShiTaskWap";

    public QueryXianShiTaskWapRequest(){
        super("appToTaskCenter","1.0");
    }

}
