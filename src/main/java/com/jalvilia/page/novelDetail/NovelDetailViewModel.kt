/*
 * View model for the novel detail screen: it fetches a novel's detail, comments and
 * recommendations and publishes each result into its LiveData fields for the screen to observe. It
 * also records a collect action. preloadPageMenu fetches configuration, page menu and ad list data
 * and caches them in an MMKV store, but only when no page menu is cached yet.
 */
package com.jalvilia.page.novelDetail

import androidx.lifecycle.MutableLiveData
import app.bookdetail.NovelRemoteApi
import app.splash.NovelApi
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.request.GuessULikeReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.net.response.PointsConfiguration
import com.jalvilia.page.splash.SplashViewModel
import json.GsonSerializer

class NovelDetailViewModel : BaseViewModel() {

    /**
     * Created on first use, like apiService below, so constructing the view model makes no request
     * objects.
     */
    private val repository by lazy { NovelApi() }
    internal val apiService by lazy { NovelRemoteApi() }

    var detailInfo: MutableLiveData<GetNovelDetailInfoResp?> = MutableLiveData()
    var pointsConfig: MutableLiveData<PointsConfiguration?> = MutableLiveData()
    var guessLike: MutableLiveData<GuessLikeResp?> = MutableLiveData()
    var chapter: MutableLiveData<ChapterBean?> = MutableLiveData()
    var comments: MutableLiveData<NovelDetailCommentsResp?> = MutableLiveData()
    /**
     * The shown code only ever sets this to true, after a collect request completes.
     */
    var collectResult: MutableLiveData<Boolean> = MutableLiveData()
    var ready: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        // Returns the lazily created service, creating it here if nothing has used it yet.
        fun getApiService(viewModel: NovelDetailViewModel) = viewModel.apiService
    }

    fun loadNovelDetail(novelId: String) {
        // An empty id and the literal text "null" both return at once, so no request is sent.
        if (novelId.isEmpty() || novelId == "null") return

        // All three requests start before any await, so they run at the same time. Results are
        // published in a fixed order: detail, then guessLike, then comments. The error handler is
        // empty, so a failure is dropped and fields set before it keep their new values.
        launchSafe(block = {
                val detailDeferred = launchAsync { repository.fetchNovelDetail(GetNovelDetailInfoReq(novelId = novelId)) }
                val commentsDeferred = launchAsync { apiService.queryNovelDetailComments(QueryNovelDetailCommentsReq(novelId = novelId)) }
                val guessLikeDeferred = launchAsync { apiService.guessULike(GuessULikeReq(novelId = novelId)) }
                detailInfo.value = detailDeferred.await()
                guessLike.value = guessLikeDeferred.await()
                comments.value = commentsDeferred.await()
            }, onError = {})
    }

    fun addCollect(novelId: String) {
        if (novelId.isEmpty() || novelId == "null") return
        launchSafe(block = {
                apiService.addCollect(AddCollectReq(novelId = novelId))
                collectResult.value = true
            }, onError = null)
    }

    fun preloadPageMenu() {
        // A read failure counts as an empty cache, so the fetch goes ahead.
        val saved = try {
            com.tencent.mmkv.MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("GetWapPageMenuRequest", "")
        } catch (e: Exception) { "" }
        // Nothing is fetched while a page menu is already cached
        if (saved.orEmpty().isNotEmpty()) return
        // The three fetches run one after another. A null or empty page menu is not stored, so the
        // next call fetches again.
        launchSafe(block = {
                val configurations = repository.fetchConfigurations(GetConfiguration())
                val pageMenu = repository.fetchWapPageMenu(GetWapPageMenu(isexamine = "2"))
                val adList = repository.fetchAdList(AdListPosition())
                configurations?.let { SplashViewModel.applyConfiguration(it) }
                pageMenu?.takeIf { it.isNotEmpty() }?.let { response ->
                    val json = GsonSerializer().toJson(response)
                    // Write failures are ignored.
                    try { com.tencent.mmkv.MMKV.mmkvWithID("SharedPreferences_ruit").encode("GetWapPageMenuRequest", json) } catch (e: Exception) {}
                }
                adList?.let { response ->
                    val json = GsonSerializer().toJson(response)
                    // The ad list goes under its own key, whether or not a page menu was stored.
                    try { com.tencent.mmkv.MMKV.mmkvWithID("SharedPreferences_ruit").encode("adlistposition", json) } catch (e: Exception) {}
                }
            }, onError = {})
    }
}
