/*
 * Serializable pair of a product id and its price, both strings.
 */
package com.jalvilia.page.pay.entity;

import java.io.Serializable;

public class SkuDetail implements Serializable {
    public String productId;
    public String price;
}
