/*
 * Request for giveBubbleRewards at version 1.0, carrying the bubble id, the amount and a
 * motivationalVideo flag that defaults to "N".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GiveBubbleRewardsReq(
    var bubbleUuid: String,
    var rewardAmount: Int,
    var motivationalVideo: String = "N"
) : BaseRequest("giveBubbleRewards", "1.0")
