/*
 * Request for saveReadRecord, carrying the novel, chapter, record type and action type.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveReadRecordReq (
    var novelId: String,
    var novelChapterId: String,
    var recordType: String,
    var actionType:String
):BaseRequest("saveReadRecord"){

}
