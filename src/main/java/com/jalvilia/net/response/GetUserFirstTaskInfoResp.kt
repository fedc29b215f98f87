/*
 * Carries a first-task response: a mutable task list, reward gold and amount with its unit, an
 * image source and a show flag.
 */
package com.jalvilia.net.response

data class GetUserFirstTaskInfoResp(
    var rewardTotalGold: String,
    var totalAmount: String,
    var taskInfo: MutableList<TaskInfo>,
    var amountUnit: String,
    var whetherShow: Int,
    var imgSrc: String,
)
