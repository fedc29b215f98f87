/*
 * Holds the discover screen's state as LiveData that the fragment observes: the load state, the
 * init info that decides the banner and the tabs, and the novel tag response.
 */
package com.jalvilia.page.discover

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.GetFindInitInformationResp
import com.jalvilia.page.search.entity.QueryNovelTagResponse
import app.discover.DiscoverRepository

class DiscoverVM : BaseViewModel() {
    val repository by lazy { DiscoverRepository() }

    val dataStateLiveData = MutableLiveData<DataState>()
    val initInfoLiveData = MutableLiveData<GetFindInitInformationResp>()
    var novelTagLiveData = MutableLiveData<QueryNovelTagResponse>()
}
