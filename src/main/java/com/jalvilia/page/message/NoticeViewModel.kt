/*
 * Holds the notice list that NoticeFragment observes and rebinds, plus a lazily created MessageApi
 * exposed by getModel, whose JVM name is modelInstance.
 */
package com.jalvilia.page.message

import androidx.lifecycle.MutableLiveData
import app.message.click.MessageApi
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.NoticePageListResponse

class NoticeViewModel : BaseRecyclerViewModel() {
    private val model by lazy { MessageApi() }
    val notices = MutableLiveData<MutableList<NoticePageListResponse>>()
    @JvmName("modelInstance") fun getModel(): MessageApi = model
}
