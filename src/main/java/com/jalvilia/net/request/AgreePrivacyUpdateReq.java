/*
 * Request for method addAppPrivacyProtocol, version 1.0, with no fields of its own.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class AgreePrivacyUpdateReq extends BaseRequest {
    public AgreePrivacyUpdateReq() {
        super("addAppPrivacyProtocol", "1.0");
    }
}
