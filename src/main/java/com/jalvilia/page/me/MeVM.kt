/*
 * Loads the data for the "me" page through ApiRepository and publishes each result in its own
 * LiveData for the page to observe. Every loader runs its request inside launchSafe. Menu and
 * user-info loads pass an error block that clears the loading flag, and the menu load also sets
 * the data state to Error. Notice and version loads pass no error block and update state only when
 * the response is non-null.
 */
package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import app.user.profile.ApiRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.CheckVersionReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.GetMyPageMenuReq
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetLastLoginTypeResp
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.GetUserIsRewardWaitReceiveResp
import com.jalvilia.net.response.NoticePageListRes
import app.home.launch.NetApi
import app.splash.NovelApi

class MeVM : BaseRecyclerViewModel() {

    val repository by lazy { ApiRepository() }
    private val novelApi by lazy { NovelApi() }
    val netApi by lazy { NetApi() }

    val notices = MutableLiveData<List<NoticePageListRes>?>()
    /**
     * userInfo can be set to null, because loadUserInfo assigns its response without checking it;
     * notices, menuItems and versionInfo are only assigned non-null results.
     */
    val userInfo = MutableLiveData<UserInfo?>()
    val versionInfo = MutableLiveData<CheckVersionRes?>()

    fun loadNotices() {
        launchSafe({
            val result = repository.getNoticePageList(NoticePageListReq())
            result?.let {
                setDataState(DataState.ShowContent)
                // Copies the response into a new ArrayList, so each load posts a fresh list
                // instance rather than the repository's own list.
                notices.value = ArrayList<NoticePageListRes>().apply { addAll(it) }
            }
        }, null)
    }

    val menuItems = MutableLiveData<List<GetMyPageMenuItemBean>?>()

    fun loadMenu() {
        launchSafe({
            // Loading is set before the request; if the response is null, the data state stays
            // Loading even though setLoading(false) still runs below.
            setDataState(DataState.Loading)
            val result = repository.getMyPageMenu(GetMyPageMenuReq())
            result?.let {
                setDataState(DataState.ShowContent)
                // The menu is requested once, with no paging here, so load-more is reported as
                // finished.
                setLoadMoreResult(false)
                menuItems.value = ArrayList<GetMyPageMenuItemBean>().apply { addAll(it) }
            }
            setLoading(false)
        }, {
            setDataState(DataState.Error)
            setLoading(false)
        })
    }

    fun loadUserInfo() {
        launchSafe({
            // Unlike the other loaders, there is no null check: ShowContent is set and info is
            // posted even when the response is null.
            val info = repository.getMyInfo(GetMyInfo())
            setDataState(DataState.ShowContent)
            userInfo.value = info
            setLoading(false)
        }, {
            setLoading(false)
        })
    }

    fun checkVersion() {
        launchSafe({
            val result = repository.checkVersion(CheckVersionReq())
            result?.let {
                setDataState(DataState.ShowContent)
                versionInfo.value = it
            }
        }, null)
    }

    val rewardStatus = MutableLiveData<GetUserIsRewardWaitReceiveResp?>()

    val lastLoginType = MutableLiveData<GetLastLoginTypeResp?>()

}
