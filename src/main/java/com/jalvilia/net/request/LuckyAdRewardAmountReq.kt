/*
 * Request carrying getGold, usedDouble and prizeId for method luckyAdRewardAmount, version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LuckyAdRewardAmountReq(
    var getGold: String,
    var usedDouble: Int,
    var prizeId: String,
) : BaseRequest("luckyAdRewardAmount", "1.0")
