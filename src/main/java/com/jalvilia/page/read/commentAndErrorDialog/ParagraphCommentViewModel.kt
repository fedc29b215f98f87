/*
 * Loads one page of a paragraph's comments and publishes them as one flat list that mixes header
 * strings with comment entries. Hot comments come first, under a "hotComment" marker. Regular
 * comments follow under an "allComment" marker. The data state moves from Loading to ShowContent
 * or Empty, and the failure lambda sets Error.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import androidx.lifecycle.MutableLiveData
import app.read.commentdialog.ParagraphCommentApi
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.net.response.GetNovelParagraphCommentListResp

class ParagraphCommentViewModel : BaseRecyclerViewModel() {

    val commentRepository by lazy { ParagraphCommentApi() }

    val commentList = MutableLiveData<List<Any>>()

    val pageTitle = MutableLiveData<String>()

    val hasMoreData = MutableLiveData<Boolean>()

    fun loadParagraphComments(
        novelId: Long,
        chapterId: Long,
        paragraphId: String,
        pageNum: Int,
        pageSize: Int,
        hotCommentId: String
    ) {
        // The first lambda does the request and builds the list. The second lambda resets loading
        // and sets Error.
        launchSafe({
            setDataState(DataState.Loading)
            val response = commentRepository.getParagraphCommentList(
                GetNovelParagraphCommentListReq(
                    novelId.toString(),
                    chapterId.toString(),
                    paragraphId,
                    pageNum,
                    pageSize,
                    hotCommentId
                )
            )

            val dataList = mutableListOf<Any>()

            // A null response, a null hot_list or an empty one adds nothing, so a header never
            // appears without entries under it.
            response?.hot_list?.takeIf { it.isNotEmpty() }?.let { hotComments ->
                dataList.add("hotComment")
                // Marks the hot entries in place before they share the list with regular comments.
                hotComments.forEach { it.isHot = true }
                dataList.addAll(hotComments)
            }

            response?.list?.takeIf { it.isNotEmpty() }?.let { allComments ->
                dataList.add("allComment")
                dataList.addAll(allComments)
            }

            // This is null only when neither section added anything. For example, an empty
            // hot_list and a list of 3 give 4 items.
            val finalList = dataList.takeIf { it.isNotEmpty() }
            // Example: pageSize 20 with 5 hot and 20 regular comments gives 27 items, and more
            // data is reported because 20 >= 20.
            if (finalList != null) {
                setDataState(DataState.ShowContent)
                commentList.value = finalList
                // Only the regular comments count towards the size; the header strings and hot
                // comments do not.
                setLoadMoreResult((response?.list?.size ?: 0) >= pageSize)
            } else {
                // An empty page also stops loading, so the list does not keep waiting for more.
                setDataState(DataState.Empty)
                setLoading(false)
            }
        }, {
            setLoading(false)
            setDataState(DataState.Error)
        })
    }
}
