/*
 * Request for method getLastLoginType, version 1.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetLastLoginTypeReq extends BaseRequest {
    public GetLastLoginTypeReq() {
        super("getLastLoginType", "1.0");
    }
}
