/*
 * Loads book comments one page at a time through ApiClient and publishes the growing list in
 * comments, while reporting loading, empty, content and error states and whether more pages exist
 * to the base recycler view model. pageNum is the shared cursor: each non-empty page advances it,
 * and callers reset it to 1 before reloading from the start.
 */
package com.jalvilia.page.myComment.fragment.book

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.page.myComment.entity.GetMyNovelCommendListReq
import com.jalvilia.page.myComment.entity.MyNovelComment
import app.netcall.ApiClient

class MyBookCommentVM : BaseRecyclerViewModel() {
    val comments = MutableLiveData<List<MyNovelComment>>(arrayListOf())
    /**
     * Next page to request; it starts at 1 and is incremented only after a non-empty page arrives.
     */
    var pageNum = 1
    var pageSize = 10

    fun loadComments() {
        launchSafe({
            setDataState(DataState.Loading)
            val req = GetMyNovelCommendListReq(pageNum, pageSize)
            val resp = ApiClient.instance.getApiService().getMyNovelCommendList(req)
            val value = resp.responseData
            // A null responseData changes no data state and only clears loading.
            if (value != null) {
                // An empty page after the first means the list is exhausted, but an empty first
                // page shows the empty state.
                if (value.isEmpty() && pageNum > 1) {
                    setLoadMoreResult(false)
                } else if (value.isEmpty()) {
                    setDataState(DataState.Empty)
                } else {
                    setDataState(DataState.ShowContent)
                    // The first page replaces the list; later pages are appended to it.
                    comments.value = if (pageNum == 1) value else comments.value.orEmpty() + value
                    // A full page, such as 10 of 10, leaves load-more open; a short one, such as 7
                    // of 10, ends it.
                    setLoadMoreResult(value.size >= pageSize)
                    pageNum++
                }
            }
            setLoading(false)
        }, {
            setDataState(DataState.Error)
            setLoading(false)
        })
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }
}
