/*
 * Request for method GetMyInfo, version 1.0, with no fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetMyInfo extends BaseRequest {
    public GetMyInfo() {
        super("GetMyInfo", "1.0");
    }
}
