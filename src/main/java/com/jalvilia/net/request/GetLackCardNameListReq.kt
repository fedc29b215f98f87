/*
 * Request for getLackCardNameList at version 1.0. Only the one-argument constructor sets taskId,
 * so the empty one leaves it unset.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetLackCardNameListReq : BaseRequest {
    private lateinit var taskId: String

    constructor() : super("getLackCardNameList", "1.0")

    constructor(taskId: String) : this() {
        this.taskId = taskId
    }

}
