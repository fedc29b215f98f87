/*
 * Holds a response pairing an Int flag, defaulting to 0, with a mutable list of InteractiveTask
 * entries.
 */
package com.jalvilia.net.response

data class GetUserIsRewardWaitReceiveResp(
    var isShowImg: Int = 0,
    var suspensionList: MutableList<InteractiveTask>
)
