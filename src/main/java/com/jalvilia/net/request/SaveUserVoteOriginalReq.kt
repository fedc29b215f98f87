/*
 * Request for saveUserVoteOriginal, naming the voted paragraph by its paragraphId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserVoteOriginalReq (
    var paragraphId: String
):BaseRequest("saveUserVoteOriginal") {

}
