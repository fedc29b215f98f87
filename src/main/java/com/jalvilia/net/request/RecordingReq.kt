/*
 * recording request, version 1.0, with offerwall type, identifier id and timeout flag.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecordingReq(
    var offerwallType: String,
    var identifierId: String,
    var timeout: Boolean
) : BaseRequest(method = "recording", version = "1.0")
