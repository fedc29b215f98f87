/*
 * Loads the current user's profile through a lazily created repository and publishes it in
 * userInfo for observers.
 */
package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.GetMyInfo
import app.user.profile.ApiRepository

class UserInfoVM : BaseViewModel() {

    val apiService by lazy {
        ApiRepository()
    }

    val userInfo = MutableLiveData<UserInfo>()

    /**
     * The request runs inside launchSafe with null as its second argument. If getMyInfo throws,
     * the assignment is skipped and observers keep the previous value.
     */
    fun loadUserInfo() {
        launchSafe(
            {
                val getMyInfo = GetMyInfo()
                val info = apiService.getMyInfo(getMyInfo)
                userInfo.value = info
            },
            null
        )
    }

}
