/*
 * Holds observable state for a reading-history screen: live data for the history list, a novel's
 * detail, a chapter and a loading flag, plus paging counters that start at page 1 with 10 items a
 * page.
 */
package com.jalvilia.page.history.read

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.MyReadHistoryBean
import app.history.NovelRepository

class ViewBookHistoryVM : BaseRecyclerViewModel() {
    private val readerStore by lazy { NovelRepository() }
     val historyList=MutableLiveData<MutableList<MyReadHistoryBean>>()
     val novelDetail=MutableLiveData<GetNovelDetailInfoResp>()

    var chapter = MutableLiveData<ChapterBean>()
    var pageIndex = 1
    val pageSize = 10
     var loadingState=MutableLiveData<Boolean>()

    /**
     * Exposes the private lazy repository; the repository is built on the first call, and on the
     * JVM this method is named readerStoreInstance.
     */
    @JvmName("readerStoreInstance") fun getReaderStore() = readerStore
}
