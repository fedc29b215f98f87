/*
 * Request for method getAppTaskState, version 1.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetAppTaskStateReq extends BaseRequest {

    public GetAppTaskStateReq() {
        super("getAppTaskState", "1.0");
    }
}
