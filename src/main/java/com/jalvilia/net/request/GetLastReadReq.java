/*
 * Request for method getLastTimeReadFlag, version 1.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetLastReadReq extends BaseRequest {
    public GetLastReadReq() {
        super("getLastTimeReadFlag", "1.0");
    }
}
