/*
 * Holds a novel id string and an Int openStatus; BaseRequest receives "subscriptionSwitch" and
 * "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SubscriptionSwitchReq(
    var novelId: String,
    var openStatus: Int
) : BaseRequest("subscriptionSwitch", "1.0")
