/*
 * Carries a payment platform name and a price, both as strings.
 */
package com.jalvilia.net.response;

import java.io.Serializable;

public class ConsumeCouponResponse implements Serializable {
    public String paymentPlatform;
    public String price;
}
