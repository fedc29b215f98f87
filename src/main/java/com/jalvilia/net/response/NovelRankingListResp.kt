/*
 * Wraps one mutable list of NovelBean items as a response body.
 */
package com.jalvilia.net.response

data class NovelRankingListResp(
    var rankingList: MutableList<NovelBean>,
)
