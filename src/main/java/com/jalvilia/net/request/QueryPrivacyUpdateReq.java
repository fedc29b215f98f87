package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Parameterless request; the name it sends is queryAppPrivacyProtocol, with version 1.0.
 */
public final class QueryPrivacyUpdateReq extends BaseRequest {
    public QueryPrivacyUpdateReq() {
        super("queryAppPrivacyProtocol", "1.0");
    }
}
