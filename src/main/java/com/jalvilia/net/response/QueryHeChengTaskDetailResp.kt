package com.jalvilia.net.response

/**
 * 抽卡合成任务详情接口
 * **/
data class QueryHeChengTaskDetailResp(
    var taskId: String,
    var beginTimeLocal: String,
    var endTimeLocal: String,
    var concatCardName:String,
    var rewardType:String,
    var rewardPointsStr:String,
    var monetaryUnit:String,
    var rewardCashStr:String,
    var rewardOther:String,
    var countDownTime:Long = 0,
    var taskTitle:String,
    var totalHeChengCount:String,
    var isShowRankingList:Boolean = false
)
