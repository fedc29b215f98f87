/*
 * Loads the ranked novel list for one ranking code and exposes it through rankTabs, while
 * rankMembers carries the category list the fragment observes.
 */
package com.jalvilia.page.rank

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.NovelRankingListReq
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelRankingMemberRespChild
import kotlinx.coroutines.Job

class RankVM: BaseRecyclerViewModel() {

    private var rankingJob: Job? = null

    var rankMembers = MutableLiveData<List<NovelRankingMemberRespChild>>()
    var rankTabs = MutableLiveData<List<NovelBean>>()

    /**
     * Sets the loading state, requests the list, posts it to rankTabs and then shows content; a
     * failure clears loading and reports the load-more result as failed.
     */
    fun fetchRanking(rankingType: String) {
        // Only the latest ranking request may post its result
        rankingJob?.cancel()
        rankingJob = launchSafe(
            block = {

                setDataState(DataState.Loading)

                val response = RankingRepository.fetchRankingList(NovelRankingListReq(rankingType))
                rankTabs.postValue(response)

                setDataState(DataState.ShowContent)
                setLoading(false)
            },
            onError = {
                setLoading(false)
                setLoadMoreResult(false)
            }
        )
    }
}
