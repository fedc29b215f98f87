/*
 * Holds the state for the author history list: a lazily created repository, the LiveData list the
 * fragment observes, and paging counters.
 */
package com.jalvilia.page.history.author

import androidx.lifecycle.MutableLiveData
import app.author.history.AuthorFollowRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.AuthorFollow

class ViewAuthorHistoryVM : BaseRecyclerViewModel() {

    val repository by lazy { AuthorFollowRepository() }

    val follows = MutableLiveData<MutableList<AuthorFollow>>()
    /**
     * Paging starts at page 1, with 10 items per page.
     */
    var page: Int = 1
    var pageSize: Int = 10
}
