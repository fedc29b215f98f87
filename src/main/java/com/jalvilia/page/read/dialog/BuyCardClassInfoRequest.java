/*
 * Request body for the buyCardClassInfo call at version 1.0, carrying the card class id.
 */
package com.jalvilia.page.read.dialog;

import com.example.mvvm.baseNet.BaseRequest;

public class BuyCardClassInfoRequest extends BaseRequest {

    public String cardClassId;

    public BuyCardClassInfoRequest(String cardClassId) {
        super("buyCardClassInfo","1.0");
        this.cardClassId = cardClassId;
    }
}
