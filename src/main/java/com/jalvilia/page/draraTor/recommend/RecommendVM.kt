/*
 * Holds the recommend screen's state as LiveData for the page response, the book lists, the free
 * books, and the task data, plus a pageIndex. Each load method passes launchSafe a work block
 * built from this ViewModel along with a second handler that is also given this ViewModel.
 */
package com.jalvilia.page.draraTor.recommend

import androidx.lifecycle.MutableLiveData
import app.drarator.DraraTorRepository
import app.recommend.callbacks.ClickHandlers
import app.recommend.callbacks.FetchRecommend
import app.recommend.callbacks.LoadCachedRecommend
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.RecommendPageResp

class RecommendVM : BaseRecyclerViewModel() {

    /**
     * The repository is built on first access through api() or apiOf, and after that the same
     * instance is reused.
     */
    val api = lazy {
        DraraTorRepository()
    }

    fun api() = api.value

    val recommendPage = MutableLiveData<RecommendPageResp>()
    val bookList = MutableLiveData<List<NovelBean>>()
    val freeBookList = MutableLiveData<List<NovelBean>>()
    val taskData = MutableLiveData<GetHomePageTaskListResp>()

    /**
     * Starts at 1. loadGuessLike hands this ViewModel to both of its blocks, so either one can
     * read or change the page.
     */
    var pageIndex = 1

    fun loadRecommend() = launchSafe({ FetchRecommend(this)() }, LoadCachedRecommend(this)::invoke)

    fun loadTaskList() = launchSafe(ClickHandlers.LoadHomeTaskListLambda(this), ClickHandlers.ClearHomeValueOnErrorLambda(this))

    fun loadGuessLike() = launchSafe(ClickHandlers.LoadGuessLikeLambda(this), ClickHandlers.RollbackGuessLikePageLambda(this))

    companion object {
        fun apiOf(viewModel: RecommendVM) = viewModel.api.value
    }
}
