package com.jalvilia.page.author

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import app.author.follow.AuthorRepository

class AuthorVM : BaseRecyclerViewModel() {
    private val service by lazy { AuthorRepository() }

    val authorLiveData = MutableLiveData<Author>()
    val contentLiveData = MutableLiveData<AuthorContent>()

    var chapterLiveData =  MutableLiveData<ChapterBean>()
    val detailLiveData: MutableLiveData<GetNovelDetailInfoResp> =  MutableLiveData<GetNovelDetailInfoResp>()

    /**
     * postValue can be called from any thread. If calls come quickly, observers may see only the
     * latest value.
     */
    fun getAuthorInfo(authonId: String) {
        // With a null error handler, a failed request leaves the previous value in place and emits
        // nothing.
        launchSafe({
            authorLiveData.postValue(service.getAuthorInfo(authonId))
        }, null)
    }

    fun getAuthorContent(authonId: String) {
        launchSafe({
            contentLiveData.postValue(service.getAuthorContent(authonId))
        }, null)
    }

    fun getChapter(novelId: String, novelChapterId: String) {
        launchSafe({
            chapterLiveData.postValue(service.getChapter(novelId, novelChapterId))
        })
    }
}
