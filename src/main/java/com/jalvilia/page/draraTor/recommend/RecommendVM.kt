package com.jalvilia.page.draraTor.recommend

import androidx.lifecycle.MutableLiveData
import app.drarator.DraraTorRepository
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.GetHomePageTaskListResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.RecommendPageResp

class RecommendVM : BaseRecyclerViewModel() {

    /**
     * The repository is created on first access, not when the view model is built.
     */
    private val api: DraraTorRepository by lazy {
        DraraTorRepository()
    }

    val recommendPage = MutableLiveData<RecommendPageResp>()
    val bookList = MutableLiveData<List<NovelBean>>()
    val freeBookList = MutableLiveData<List<NovelBean>>()
    val taskData = MutableLiveData<GetHomePageTaskListResp>()

    /**
     * Page numbering starts at 1.
     */
    var pageIndex = 1
}
