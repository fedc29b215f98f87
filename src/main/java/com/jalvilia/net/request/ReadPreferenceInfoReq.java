/*
 * Parameterless request that sends the readPreferenceInfo name with version 1.0.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class ReadPreferenceInfoReq extends BaseRequest {
    public ReadPreferenceInfoReq() {
        super("readPreferenceInfo", "1.0");
    }
}
