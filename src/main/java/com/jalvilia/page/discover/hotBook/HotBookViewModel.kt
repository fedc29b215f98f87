/*
 * Holds the hot-book list state: refresh resets pageIndex to 1 and lastId to 0, load-more
 * increments pageIndex, and novelList feeds the adapter.
 */
package com.jalvilia.page.discover.hotBook

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.NovelBean
import hotbook.loader.NewestNovelFetcher

class HotBookViewModel : BaseRecyclerViewModel() {
    val repository by lazy { NewestNovelFetcher() }


    val novelList: MutableLiveData<MutableList<NovelBean>> = MutableLiveData()

    var lastId: Long = 0
    val pageSize = 10
    var pageIndex = 1
}
