/*
 * Wraps a mutable list of member entries, each coded and named.
 */
package com.jalvilia.net.response

data class NovelRankingMemberResp(
    var rankingMember: MutableList<NovelRankingMemberRespChild>
)
