/*
 * Request for method EmptyMessageInfo, version 1.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class EmptyMessageReq extends BaseRequest {
    public EmptyMessageReq() {
        super("EmptyMessageInfo", "1.0");
    }
}
