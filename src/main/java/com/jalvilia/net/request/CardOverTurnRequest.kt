/*
 * Request that opens task cards, sent as "cardOverTurn" version 1.0; taskCardId may be null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * 任务卡开卡请求
 */
class CardOverTurnRequest(
    // 任务id
    var taskId: String,
    // 开卡类型
    var type: String,
    // 任务卡id
    var taskCardId: String?
) : BaseRequest("cardOverTurn", "1.0") {

    /**
     * SINGLE and MULTIPLE are the two open types defined here, for one card or all cards.
     */
    companion object {
        //单次开卡
        const val SINGLE = "single"

        //全部开卡
        const val MULTIPLE = "multiple"
    }
}
