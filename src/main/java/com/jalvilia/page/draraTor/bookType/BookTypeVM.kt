/*
 * Holds the book list for one category and loads its first page, reporting progress through data
 * states.
 */
package com.jalvilia.page.draraTor.bookType

import androidx.lifecycle.MutableLiveData
import app.drarator.DraraTorRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.net.response.NovelBean

class BookTypeVM: BaseRecyclerViewModel() {

    val api by lazy { DraraTorRepository() }

    var bookList = MutableLiveData<MutableList<NovelBean>>()

    private val error: MutableLiveData<Any> = MutableLiveData()

    var pageIndex = 1

    fun loadFirstPage(categoryId: String) {
        pageIndex = 1
        launchSafe({
            setDataState(DataState.Loading)
            val tempData = api.getBookTypeTopList(GetBookTypeTopListReq(categoryId, pageIndex))
            // A null response or a null list changes neither the list nor the state. An empty list
            // reports Empty; otherwise a copy is posted to bookList.
            tempData?.recentlyList?.let {list->
                when (list.isEmpty()) {
                    true -> setDataState(DataState.Empty)
                    else -> {
                        bookList.value = ArrayList(list)
                        setDataState(DataState.ShowContent)
                    }
                }
            }
            setLoading(false)
        }, { _ ->
            setLoading(false)
            setDataState(DataState.Error)
        })
    }
}
