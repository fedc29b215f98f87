/*
 * Holds the repository, built lazily on the first read of its value, and tagData, which the
 * activity observes.
 */
package com.jalvilia.page.bookTag

import LIIL.BookTagRepository
import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.BookTagResp

class BookTagVM : BaseRecyclerViewModel() {
    val repository = lazy {
        BookTagRepository()
    }

    val tagData = MutableLiveData<BookTagResp?>()
}
