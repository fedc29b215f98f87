/*
 * Holds the settings screen's state as LiveData, namely the menu rows and the version-check
 * result, next to a repository that is created on first access.
 */
package com.jalvilia.page.me

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean
import app.user.profile.ApiRepository

class SettingVM : BaseRecyclerViewModel() {

    val apiService by lazy {
        ApiRepository()
    }

    val menuList = MutableLiveData<List<GetMyPageMenuItemBean>>()
    val versionInfo = MutableLiveData<CheckVersionRes>()
}
