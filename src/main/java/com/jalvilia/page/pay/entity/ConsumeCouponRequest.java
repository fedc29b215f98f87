/*
 * Serializable request body for consuming a coupon, with Method fixed to "consumeCoupon" and the
 * user id taken at construction.
 */
package com.jalvilia.page.pay.entity;

import app.common.UserSession;

import java.io.Serializable;

public class ConsumeCouponRequest implements Serializable {
    private String Method = "consumeCoupon";
    private String userId = UserSession.getOpenId();

    private String paymentPlatform;

    private String couponId;

    public ConsumeCouponRequest(String paymentPlatform, String couponId) {
        this.paymentPlatform = paymentPlatform;
        this.couponId = couponId;
    }
}
