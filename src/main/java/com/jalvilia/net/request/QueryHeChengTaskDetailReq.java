package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Parameterless request that sends the queryHeChengTaskDetail name with version 1.0.
 */
public final class QueryHeChengTaskDetailReq extends BaseRequest {

    public QueryHeChengTaskDetailReq() {
        super("queryHeChengTaskDetail", "1.0");
    }
}
