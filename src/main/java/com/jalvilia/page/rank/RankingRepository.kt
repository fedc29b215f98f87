/*
 * Wraps two suspending API calls and returns only the list from each responseData: rankingList for
 * a ranking-list request and rankingMember for a members request. Nothing here catches errors, so
 * a failed call throws to the caller.
 */
package com.jalvilia.page.rank

import app.netcall.ApiClient
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.request.NovelRankingMemberReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelRankingMemberRespChild

class RankingRepository {
    companion object {
        suspend fun fetchRankingList(req: NovelRankingListReq): List<NovelBean> {
            return ApiClient.instance.getApiService().getNovelRankingList(req).responseData.rankingList
        }

        suspend fun fetchRankingMembers(req: NovelRankingMemberReq): List<NovelRankingMemberRespChild> {
            return ApiClient.instance.getApiService().getNovelRankingMember(req).responseData.rankingMember
        }
    }
}
