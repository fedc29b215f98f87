/*
 * Loads the user's own chapter comments one page at a time into comments, and drives the base
 * model's data state and load-more result. Each non-empty page advances pageNum, so later calls
 * append the next page. To reload from the start, pageNum has to be set back to 1 before calling
 * loadComments.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.myComment.entity.GetMyChapterCommendsReq
import com.jalvilia.page.myComment.entity.MyChapterComment
import app.netcall.ApiClient

class MyParagraphCommentVM: BaseRecyclerViewModel() {

     val comments: MutableLiveData<List<MyChapterComment>> = MutableLiveData(arrayListOf())

    var novelDetailInfo = MutableLiveData<GetNovelDetailInfoResp>()


    var pageNum = 1
    var pageSize = 10

    fun loadComments() {
        launchSafe({
            setDataState(DataState.Loading)
            val user = ApiClient.getApiService().getMyChapterCommends(GetMyChapterCommendsReq(pageNum, pageSize))

            user.responseData?.let {
                if (it.isNotEmpty()){
                    // The first page replaces the list; later pages are appended to it.
                    comments.value = if (pageNum == 1) it else comments.value.orEmpty() + it
                    // A short page, such as 7 items when pageSize is 10, reports that no more
                    // pages exist.
                    setLoadMoreResult(it.size >= pageSize)
                    pageNum++
                    setDataState(DataState.ShowContent)
                }else if (pageNum > 1){
                    // An empty page after the first marks the end of the list, and the shown
                    // content stays as it is.
                    setLoadMoreResult(false)
                }else{ //无数据就显示空
                    setDataState(DataState.Empty)
                }
            }

            // This also runs when responseData is null, which changes neither the list nor the
            // state.
            setLoading(false)
        }, {
            // Any failure in the request block shows the error state and stops the loading
            // indicator.
            setDataState(DataState.Error)
            setLoading(false)
        })
    }


}
