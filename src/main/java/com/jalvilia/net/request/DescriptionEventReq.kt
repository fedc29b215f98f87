/*
 * Request for "descriptionEvent", version 1.0, carrying only the task id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DescriptionEventReq(
    var taskId: String
) : BaseRequest(method = "descriptionEvent", version = "1.0")
