/*
 * Holds the recommended-author list for TelneFenFragment and loads it from TelneFenRepository one
 * page at a time. refresh starts again at page 1 with queryTime 0 and replaces authors, while
 * loadMore asks for the next page and appends it. The queryTime from each answer is kept and sent
 * with the next request. Both methods report loading, content, empty or error states and whether
 * another page may exist.
 */
package com.jalvilia.page.discover.telneFen

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.GetFindRecommendAuthorListResp
import telnefen.TelneFenRepository

class TelneFenViewModel:BaseRecyclerViewModel() {

    val authors = MutableLiveData<List<GetFindRecommendAuthorListResp.AuthorBean>>()

    val repository by lazy { TelneFenRepository() }

    /**
     * Taken from each answer and passed back with the following request; it is 0 only for the
     * first page after refresh.
     */
    var queryTime: Long = 0L

    val pageSize = 10
    /**
     * Pages are counted from 1, and refresh resets this counter.
     */
    var pageIndex = 1

    fun refresh() {
        pageIndex = 1
        queryTime = 0L
        setDataState(DataState.Loading)
        launch(
            {
                val authorInfoList = repository.getRecommendAuthors(pageIndex,pageSize,queryTime)
                // An empty first page sets the Empty state and leaves authors at its previous
                // value.
                if (authorInfoList.authorInfoList.isEmpty()) {
                    setDataState(DataState.Empty)
                } else {
                    val data = ArrayList<GetFindRecommendAuthorListResp.AuthorBean>()
                    data.addAll(authorInfoList.authorInfoList)
                    this.authors.value = data
                    setDataState(DataState.ShowContent)
                }
                this.queryTime = authorInfoList.queryTime
                // A full page means more may follow: with pageSize 10, an answer of 10 authors
                // keeps load-more on, and an answer of 7 turns it off.
                setLoadMoreResult(authorInfoList.authorInfoList.count() >= pageSize)
                setLoading(false)
            },
            {
                setLoading(false)
                setDataState(DataState.Error)
            }
        )
    }

    fun loadMore() {
        // Raised before the request and lowered again in the error branch, so after a failure the
        // next loadMore asks for the same page.
        pageIndex++
        setDataState(DataState.Loading)
        launch(
            {
                val authorInfoList = repository.getRecommendAuthors(pageIndex,pageSize,queryTime)
                // the next page is appended to the authors already shown
                if (authorInfoList.authorInfoList.isNotEmpty()) {
                    val data = ArrayList<GetFindRecommendAuthorListResp.AuthorBean>()
                    authors.value?.let { data.addAll(it) }
                    data.addAll(authorInfoList.authorInfoList)
                    this.authors.value = data
                }
                // ShowContent is set even when the page came back empty, so the authors already
                // shown stay in place.
                setDataState(DataState.ShowContent)
                this.queryTime = authorInfoList.queryTime
                setLoadMoreResult(authorInfoList.authorInfoList.count() >= pageSize)
                setLoading(false)
            },
            {
                pageIndex--
                setLoading(false)
                setDataState(DataState.Error)
            }
        )
    }

}
