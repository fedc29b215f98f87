/*
 * Parameterless request whose only content is the name queryCardClassInfo and version 1.0 given to
 * BaseRequest.
 */
package com.jalvilia.page.read.entity;

import com.example.mvvm.baseNet.BaseRequest;

public class QueryCardClassInfoReq extends BaseRequest {
    public QueryCardClassInfoReq() {
        super("queryCardClassInfo", "1.0");
    }

}
