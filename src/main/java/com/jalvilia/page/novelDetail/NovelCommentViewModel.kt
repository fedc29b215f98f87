/*
 * Holds the comment screen's state: an AuthorRepository created lazily on first access, plus
 * LiveData for the comment info response and the comment list.
 */
package com.jalvilia.page.novelDetail

import androidx.lifecycle.MutableLiveData
import app.author.follow.AuthorRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.NovelCommentListWithMeResp

class NovelCommentViewModel : BaseRecyclerViewModel(){

    val lazyModel by lazy { AuthorRepository() }

    var infoLiveData = MutableLiveData<NovelCommentListWithMeResp>()
    val commentsLiveData = MutableLiveData<List<ArticleCommentResponse>>()
}
