/*
 * Request for method getHomePageFloatInfo, version 2.0, with no extra fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetHomePageFloatInfoReq extends BaseRequest {
    public GetHomePageFloatInfoReq() {
        super("getHomePageFloatInfo", "2.0");
    }
}
