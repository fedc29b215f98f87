package com.jalvilia.page.draraTor

import androidx.lifecycle.MutableLiveData
import app.drarator.DraraTorRepository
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

/**
 * Each LiveData holds the latest response for one request. Observers receive only the most recent
 * value set.
 */
class DraraTorViewModel : BaseViewModel() {
    /**
     * The three API objects are built lazily, so none is created until first accessed.
     */
    private val apiServiceLazy = lazy { DraraTorRepository() }
    private val repositoryLazy = lazy { NetApi() }
    private val cacheLazy = lazy { NovelApi() }
    val novelCatalogList = MutableLiveData<List<GetNovelCatalogListResp>>()
    val homePageFloatInfo = MutableLiveData<GetHomePageFloatInfoResp>()
    val firstTaskInfo = MutableLiveData<GetUserFirstTaskInfoResp>()
    val lastReadInfo = MutableLiveData<GetLastReadResp>()
    val appTaskState = MutableLiveData<GetAppTaskStateResponse>()
    val novelDetail = MutableLiveData<GetNovelDetailInfoResp>()
    val rewardWaitState = MutableLiveData<GetUserIsRewardWaitReceiveResp>()
    val bubbleInfo = MutableLiveData<QueryBubbleResp>()
}
