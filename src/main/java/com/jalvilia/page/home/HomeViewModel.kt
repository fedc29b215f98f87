/*
 * Groups the home screen's observable state: one live data field for each response type, plus
 * three lazily built API helpers. Nothing in this class fetches or posts values. The companion
 * object gives access to the two private helpers through a passed-in view model, and isInitialized
 * and versionChecked are plain flags for callers to set.
 */
package com.jalvilia.page.home

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyApprenticeNumResponse
import com.jalvilia.net.response.GetUserFirstTaskInfoResp
import com.jalvilia.net.response.GoogleDecryAndVerResp
import com.jalvilia.net.response.QueryPrivacyUpdateRes
import com.jalvilia.net.response.QueryTaskCardNumResponse
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import app.home.launch.NetApi
import app.user.profile.ApiRepository
import app.splash.NovelApi

class HomeViewModel : BaseViewModel() {
    /**
     * Built on first access through by lazy, so a view model that never uses this service never
     * creates it.
     */
    private val homeService by lazy { NetApi() }
    val apiService by lazy { ApiRepository() }
    private val repository by lazy { NovelApi() }
    val channelInfo = MutableLiveData<SaveChannelOriginalInfoRes>()
    val popups = MutableLiveData<MutableList<AppPopupResponse>>()
    val taskCardNum = MutableLiveData<QueryTaskCardNumResponse>()
    val privacyUpdate = MutableLiveData<QueryPrivacyUpdateRes>()
    val versionCheck = MutableLiveData<CheckVersionRes>()
    val apprenticeNum = MutableLiveData<GetMyApprenticeNumResponse>()
    val firstTaskInfo = MutableLiveData<GetUserFirstTaskInfoResp>()
    val buyPoint = MutableLiveData<BuyPointResponse>()

    init {
        // live data that is created but never stored
        MutableLiveData<Any>()
    }

    val googleVerify = MutableLiveData<GoogleDecryAndVerResp>()
    /**
     * Starts false, and nothing in this class changes it.
     */
    var isInitialized: Boolean = false
    /** Set once the startup version check has run, so that it runs once per view model. */
    var versionChecked = false

    /**
     * These functions take an instance so the two helpers can stay private properties while other
     * code still reaches them; the first call for each helper also creates it.
     */
    companion object {
        fun getHomeService(viewModel: HomeViewModel) = viewModel.homeService
        fun getRepository(viewModel: HomeViewModel) = viewModel.repository
    }
}
