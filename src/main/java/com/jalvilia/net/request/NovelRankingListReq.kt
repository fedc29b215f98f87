/*
 * novelRankingList request. The no-argument constructor leaves rankingType unset, so reading it
 * then throws UninitializedPropertyAccessException.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NovelRankingListReq() : BaseRequest(method = "novelRankingList", version = "1.0") {
    constructor(rankingType: String) : this() {
        this.rankingType = rankingType
    }

    lateinit var rankingType: String
}
