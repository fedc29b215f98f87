package com.jalvilia.net.response

/**
 * Discount, threshold and expiry stay Strings; callers parse them before comparing.
 */
data class CouponRewardsMessageResp(

    var discount: String,//优惠金额
    var overTime: String,//过期时间
    var gold: String,//使用门槛
    var couponName: String,//优惠券描述
    var couponId: String//优惠券id
)
