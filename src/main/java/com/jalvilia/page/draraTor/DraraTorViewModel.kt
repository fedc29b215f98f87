/*
 * Holds the draraTor screen's LiveData results and lazily built API objects, and passes itself to
 * small loader classes that perform each request. The suspend functions run in whatever coroutine
 * the caller provides. queryNovelDirectory and launchSilent instead start their own coroutines
 * through the base class. The companion accessors expose the private lazy holders to any code that
 * has a view model instance.
 */
package com.jalvilia.page.draraTor

import androidx.lifecycle.MutableLiveData
import app.drarator.BubbleQueryFetcher
import app.drarator.CatalogListLoader
import app.drarator.CategoryLoader
import app.drarator.DraraTorRepository
import app.drarator.CatalogListErrorHandler
import app.drarator.FirstTaskInfoLoader
import app.drarator.LastReadLoader
import app.drarator.NovelDetailLoader
import app.drarator.ResetValueAction
import app.drarator.RewardWaitLoader
import app.drarator.TaskStateFetcher
import app.drarator.clearError
import app.home.launch.NetApi
import app.splash.NovelApi
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.GetHomePageFloatInfoResp
import com.jalvilia.net.response.GetLastReadResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.QueryBubbleResp

class DraraTorViewModel : BaseViewModel() {
    /**
     * apiServiceLazy holds a DraraTorRepository and repositoryLazy holds a NetApi. Each object is
     * created on first access and reused afterwards.
     */
    private val apiServiceLazy = lazy { DraraTorRepository() }
    private val repositoryLazy = lazy { NetApi() }
    /**
     * Unlike the other two holders this one is internal, so code in the same module reads it
     * directly.
     */
    internal val cacheLazy = lazy { NovelApi() }
    /**
     * Each LiveData starts with no value, so observers get nothing until a result is set.
     */
    val catalogList = MutableLiveData<List<GetNovelCatalogListResp>>()
    val homePageFloatInfo = MutableLiveData<GetHomePageFloatInfoResp>()
    val firstTaskInfo = MutableLiveData<GetUserFirstTaskInfoResp>()
    val lastReadInfo = MutableLiveData<GetLastReadResp>()
    val appTaskState = MutableLiveData<GetAppTaskStateResponse>()
    val novelDetail = MutableLiveData<GetNovelDetailInfoResp>()
    val rewardWaitState = MutableLiveData<GetUserIsRewardWaitReceiveResp>()
    val bubbleInfo = MutableLiveData<QueryBubbleResp>()

    fun getApiService() = apiServiceLazy.value

    // Each request below runs through its loader in app.drarator.
    suspend fun fetchCatalogListSuccess(e: Exception) = CategoryLoader(this).load()

    suspend fun reloadCatalogList() = CatalogListLoader(this).load()

    fun reloadCatalogListError(e: Exception) = CatalogListErrorHandler().handle(e)

    suspend fun lastRead() = LastReadLoader(this).load()

    fun showLastReadError(e: Exception) = ResetValueAction(this).reset(e)

    suspend fun queryBubble() = BubbleQueryFetcher(this).fetch()

    suspend fun queryBubbleError(e: Exception) = clearError(e)

    suspend fun userFirstTaskInfo() = FirstTaskInfoLoader(this).load()

    suspend fun getTaskListener() = TaskStateFetcher(this).fetch()

    suspend fun queryUserIsRewardWait(queryUserId: String) = RewardWaitLoader(this, queryUserId).load()

    /**
     * Unlike the suspend loaders, this one is launched here through launchSafe, so callers need no
     * coroutine.
     */
    fun queryNovelDirectory(novelId: String) = launchSafe({ NovelDetailLoader(this, novelId).load() })

    // Failures are kept in the Deferred, which nobody awaits, so they pass without a toast.
    fun launchSilent(block: suspend () -> Unit) {
        launchAsync(block)
    }

    companion object {
        /**
         * Returns the same instance as the member getApiService, for code that only holds a
         * reference to the view model.
         */
        fun getApiService(viewModel: DraraTorViewModel) = viewModel.apiServiceLazy.value

        fun getRepository(viewModel: DraraTorViewModel) = viewModel.repositoryLazy.value
    }
}
