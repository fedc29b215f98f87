/*
 * Loads hot comments page by page from the repository and publishes them as one growing list,
 * updating the data state, load-more flag and loading flag. loadFirstPage resets to page 1 and
 * replaces the list. loadNextPage advances the page, appends and steps the page back on error.
 * Nothing in this class sets novelDetail.
 */
package com.jalvilia.page.discover.hotComment

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.HotComment
import hotcomment.async.HotCommentRepository

class HotCommentViewModel : BaseRecyclerViewModel() {

    /**
     * Built on first access through ServiceFactory.
     */
    val repository: HotCommentRepository by lazy(ServiceFactory)

    val hotComments = MutableLiveData<List<HotComment>>()
    val novelDetail = MutableLiveData<GetNovelDetailInfoResp?>()

    var page = 1
    /**
     * A result of fewer than 10 items ends load-more: 10 items passes true to setLoadMoreResult, 7
     * passes false.
     */
    val pageSize = 10

    fun loadFirstPage() {
        page = 1
        dataState.value = DataState.Loading
        launchSafe(
            block = {
                val list = repository.fetchHotComments(page, pageSize)
                if (list.isEmpty()) {
                    // An empty first page sets Empty but leaves the previous hotComments value in
                    // place.
                    dataState.value = DataState.Empty
                } else {
                    hotComments.value = list
                    dataState.value = DataState.ShowContent
                }
                setLoadMoreResult(list.size >= pageSize)
                setLoading(false)
            },
            onError = {
                setLoading(false)
                dataState.value = DataState.Error
            }
        )
    }

    fun loadNextPage() {
        // The page is advanced before fetching so the request uses it. onError steps it back, so
        // after page 3 fails, the next call asks for 3 again.
        page++
        dataState.value = DataState.Loading
        launchSafe(
            block = {
                val list = repository.fetchHotComments(page, pageSize)
                hotComments.value = hotComments.value.orEmpty() + list
                dataState.value = DataState.ShowContent
                setLoadMoreResult(list.size >= pageSize)
                setLoading(false)
            },
            onError = {
                page--
                setLoading(false)
                dataState.value = DataState.Error
            }
        )
    }

    /**
     * Serves as the lazy initializer for the repository.
     */
    private object ServiceFactory : () -> HotCommentRepository {
        override fun invoke(): HotCommentRepository = HotCommentRepository()
    }
}
