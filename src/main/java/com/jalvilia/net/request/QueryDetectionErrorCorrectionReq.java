package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Parameterless request that sends the detectionErrorCorrection name with version 1.0.
 */
public final class QueryDetectionErrorCorrectionReq extends BaseRequest {
    public QueryDetectionErrorCorrectionReq() {
        super("detectionErrorCorrection","1.0");
    }
}
