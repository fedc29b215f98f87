package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Parameterless request that sends the queryCountryByIp name with version 1.0.
 */
public final class QueryCountryByReq extends BaseRequest {
    public QueryCountryByReq() {
        super("queryCountryByIp","1.0");
    }
}
