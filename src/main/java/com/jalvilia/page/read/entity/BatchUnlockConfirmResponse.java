/*
 * Serializable result of a batch unlock confirmation, holding coupon details as public strings.
 */
package com.jalvilia.page.read.entity;

import java.io.Serializable;

public class BatchUnlockConfirmResponse implements Serializable {

    public String couponId;
    public String couponName;
    public String discount;
    public String overTime;
}
