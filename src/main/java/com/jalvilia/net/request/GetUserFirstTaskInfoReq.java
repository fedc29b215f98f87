/*
 * Request for method getUserFirstTaskInfo, version 2.0, with no extra fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetUserFirstTaskInfoReq extends BaseRequest {
    public GetUserFirstTaskInfoReq() {
        super("getUserFirstTaskInfo", "2.0");
    }
}
