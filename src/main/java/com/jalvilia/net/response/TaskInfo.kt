/*
 * Response model describing one task with its text, reward, state and countdown.
 */
package com.jalvilia.net.response

/**
 * Only remainSecond is numeric; rewardGold and taskState stay Strings.
 */
data class TaskInfo(
    var taskId: String,
    var taskTitle: String,
    var taskIntro: String, //任务说明
    var rewardGold: String,//任务奖励
    var taskState: String, // 任务当前状态
    var remainSecond: Int,
    var jumpType: String  // 任务完成类型
)
