/*
 * Request for SaveShareInfo, keeping the capitalized property names ArticleId and Type.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveShareInfoReq (
    var ArticleId: String,
    var Type:String
):BaseRequest("SaveShareInfo"){

}
