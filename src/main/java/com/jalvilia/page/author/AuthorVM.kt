/*
 * Holds the author page's LiveData and starts the loads that fill it. Each public method launches
 * one request object through launchSafe, passing this view model along with the ids it needs.
 */
package com.jalvilia.page.author

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import app.author.follow.AuthorRepository
import app.author.follow.FetchAuthorInfo
import app.author.follow.LoadAuthorContent
import app.author.follow.LoadChapterContent

class AuthorVM : BaseRecyclerViewModel() {
    /**
     * Created on first access.
     */
    val service by lazy { AuthorRepository() }

    val authorLiveData = MutableLiveData<Author>()
    val contentLiveData = MutableLiveData<AuthorContent>()

    /**
     * AuthorActivity reads this only once detailLiveData holds a novel with chapters.
     */
    var chapterLiveData =  MutableLiveData<ChapterBean>()
    val detailLiveData: MutableLiveData<GetNovelDetailInfoResp> =  MutableLiveData<GetNovelDetailInfoResp>()

    fun getAuthorInfo(authonId: String) {
        launchSafe({
            FetchAuthorInfo(this, authonId)()
        }, null)
    }

    fun getAuthorContent(authonId: String) {
        launchSafe({
            LoadAuthorContent(this, authonId)()
        }, null)
    }

    fun getChapter(novelId: String, novelChapterId: String) {
        launchSafe({
            // Unlike the two loads above, this call passes no second argument to launchSafe.
            LoadChapterContent(this, novelId, novelChapterId)()
        })
    }
}
