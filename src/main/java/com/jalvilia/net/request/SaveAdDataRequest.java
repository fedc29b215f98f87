package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

/**
 * Request for saveAdvertisingValue carrying one advertising string, fixed at construction because
 * no setter exists.
 */
public class SaveAdDataRequest  extends BaseRequest {

    private String  advertising;

    public SaveAdDataRequest(String advertising) {
        super("saveAdvertisingValue", "1.0");
        this.advertising = advertising;
    }
}
