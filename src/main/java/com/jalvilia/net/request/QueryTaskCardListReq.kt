/*
 * queryTaskCardList request with task, card type, paging, queryTime and a cardName that defaults
 * to null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryTaskCardListReq(
    var taskId:String,
    var cardType:Int,
    var cardName:String? = null,
    var pageIndex: Int,
    var pageSize: Int,
    var queryTime: Long,
) : BaseRequest(method = "queryTaskCardList", version = "1.0")
