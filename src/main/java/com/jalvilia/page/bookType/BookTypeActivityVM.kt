/*
 * Loads recommended novels page by page from RecommendRepository and keeps them in novelList for
 * the activity to observe. loadRecommend resets to page 1 and replaces the list, while
 * loadMoreRecommend advances pageNo and appends to it. Both read the result field that matches the
 * code. pageNo is shared by the two calls, so load-more asks for the page after the last one
 * requested.
 */
package com.jalvilia.page.bookType

import androidx.lifecycle.MutableLiveData
import app.recommend.RecommendRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.NovelBean

class BookTypeActivityVM : BaseRecyclerViewModel() {

    /**
     * The repository is created the first time apiService.value is read, during the first request.
     */
    val apiService: Lazy<RecommendRepository> = lazy {
        RecommendRepository()
    }

    val novelList: MutableLiveData<MutableList<NovelBean>> = MutableLiveData(
        mutableListOf()
    )

    /**
     * The page index is 1-based and is sent as a string together with pageSize.
     */
    var pageNo = 1

    var pageSize = 10

    /**
     * 最近新书 code
     */
    val recentlyCode = "recentlyList"

    /**
     * 纠错 code
     */
    val correctionCode = "correctionList"

    /**
     * 免费 code
     */
    val limitFreeCode = "limitFreeList"

    /**
     * 请求数据
     */
    fun loadRecommend(recommendCode: String, novelIdArray: ArrayList<String>){
        launchSafe({
            pageNo = 1
            setDataState(DataState.Loading)
            val result = apiService.value.fetchRecommend(RecommendReq(recommendCode = recommendCode, pageIndex = pageNo.toString(), pageSize = pageSize.toString(),
                novelIdArray = novelIdArray))
            setLoading(false)
            // Only the three known codes replace the list; any other code leaves novelList
            // unchanged, and the data state below is set from that old value.
            when(recommendCode){
                recentlyCode -> {
                    novelList.value = mutableListOf<NovelBean>().apply {
                        addAll(result.recentlyList)
                    }
                }

                correctionCode -> {
                    novelList.value = mutableListOf<NovelBean>().apply {
                        addAll(result.correctionList)
                    }
                }

                limitFreeCode -> {
                    novelList.value = mutableListOf<NovelBean>().apply {
                        addAll(result.limitFreeList)
                    }
                }
            }
            if (novelList.value.isNullOrEmpty()) {
                setDataState(DataState.Empty)
            } else {
                setDataState(DataState.ShowContent)
            }
            novelList.postValue(novelList.value)
        }, {
            setDataState(DataState.Error)
            setLoading(false)
        })
    }

    /**
     * 加载更多
     */
    fun loadMoreRecommend(recommendCode: String, novelIdArray: ArrayList<String>){
        launchSafe({
            // pageNo is incremented before the request, and the failure block undoes it. For
            // example, from page 1 a failed load-more returns pageNo to 1, so the next attempt
            // asks for page 2 again.
            pageNo++
            val result = apiService.value.fetchRecommend(RecommendReq(recommendCode = recommendCode, pageIndex = pageNo.toString(), pageSize = pageSize.toString(),
                novelIdArray = novelIdArray))
            val more = when(recommendCode){
                recentlyCode -> result.recentlyList
                correctionCode -> result.correctionList
                limitFreeCode -> result.limitFreeList
                else -> emptyList()
            }
            // The old items plus the new page form a new list, so 10 items shown plus 10 fetched
            // gives 20. Assigning a new instance notifies the observer.
            novelList.value = mutableListOf<NovelBean>().apply {
                novelList.value?.let { addAll(it) }
                addAll(more)
            }
        }, {
            pageNo--
            setLoading(false)
        })
    }


}
