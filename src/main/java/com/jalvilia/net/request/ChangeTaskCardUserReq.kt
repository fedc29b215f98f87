/*
 * Request for "changeTaskCardUser", version 1.0, carrying the task id, the card id and targetGgc.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChangeTaskCardUserReq(
    var taskId: String,
    var taskCardId: String,
    var targetGgc: String
) : BaseRequest("changeTaskCardUser", "1.0")
