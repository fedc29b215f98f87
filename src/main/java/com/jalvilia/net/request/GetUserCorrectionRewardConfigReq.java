/*
 * Request for method getUserCorrectionRewardConfig, version 1.0, with no fields of its own.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class GetUserCorrectionRewardConfigReq extends BaseRequest {
    public GetUserCorrectionRewardConfigReq() {
        super("getUserCorrectionRewardConfig", "1.0");
    }
}
