/*
 * Holds six coupon popup fields, all typed String, so any numeric use needs parsing first.
 */
package com.jalvilia.net.response

data class HomepageCouponPopupResp(
    var couponName: String,
    var overTime: String,
    var discount: String,
    var couponId: String,
    var balanceDiamonds: String,
    var type: String)
