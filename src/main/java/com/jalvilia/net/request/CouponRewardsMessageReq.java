/*
 * Request for method couponRewardsMessage, version 1.0, with no extra fields.
 */
package com.jalvilia.net.request;

import com.example.mvvm.baseNet.BaseRequest;

public final class CouponRewardsMessageReq extends BaseRequest {
    public CouponRewardsMessageReq() {
        super("couponRewardsMessage", "1.0");
    }
}
