/*
 * Request for method countAllTaskCard, version 1.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class CountAllTaskCardReq extends BaseRequest {
    public CountAllTaskCardReq() {
        super("countAllTaskCard", "1.0");
    }
}
