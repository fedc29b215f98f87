/*
 * Request for getUserIsRewardWaitReceive at version 2.0. HOMEPAGE and ME hold the position strings
 * "homePage" and "me".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * 获取用户是否有未认购的奖励
 */
class GetUserIsRewardWaitReceiveReq(var position: String) : BaseRequest("getUserIsRewardWaitReceive", "2.0") {
    companion object {
        const val HOMEPAGE = "homePage"

        const val ME = "me"
    }
}
