/*
 * Request for saveUserVoteCorrection, naming the voted correction by its correctionId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserVoteCorrectionReq (
    var correctionId: String
):BaseRequest("saveUserVoteCorrection") {
}
