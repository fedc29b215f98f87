/*
 * Request for saveOfferwallOperateInfo at version 1.0, copying both constructor arguments into
 * mutable properties.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveOfferwallOperateInfoReq(
    offerwallType: String,
    identifierId: String,
) : BaseRequest("saveOfferwallOperateInfo", "1.0") {
    var offerwallType: String = offerwallType
    var identifierId: String = identifierId
}
