/*
 * Copies the messageId argument into a mutable messageid property; BaseRequest receives
 * "UpdateMessageInfo" and "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateMessageReadReq(messageId: String) : BaseRequest("UpdateMessageInfo", "1.0") {
    var messageid = messageId
}
