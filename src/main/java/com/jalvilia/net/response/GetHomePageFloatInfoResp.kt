/*
 * Carries three non-null strings, taskId, taskTitle and rewardGold, with rewardGold also kept as
 * text.
 */
package com.jalvilia.net.response

data class  GetHomePageFloatInfoResp(var taskId: String, var taskTitle: String, var rewardGold: String)
