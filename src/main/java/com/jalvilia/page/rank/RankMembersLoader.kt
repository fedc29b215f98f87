/*
 * When invoked as a suspend function, fetches ranking members with a default request and posts the
 * list to rankMembers.
 */
package com.jalvilia.page.rank

import com.jalvilia.net.request.NovelRankingMemberReq

class RankMembersLoader(private val viewModel: RankVM) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.rankMembers.postValue(
            RankingRepository.fetchRankingMembers(NovelRankingMemberReq())
        )
    }
}
