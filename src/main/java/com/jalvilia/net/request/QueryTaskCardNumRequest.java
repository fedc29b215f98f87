package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Parameterless request that sends the queryTaskCardNum name with version 1.0.
 */
public class QueryTaskCardNumRequest extends BaseRequest {
    public QueryTaskCardNumRequest() {
        super("queryTaskCardNum", "1.0");
    }

}
