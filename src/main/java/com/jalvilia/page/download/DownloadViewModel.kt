/*
 * Holds the download screen's LiveData for the chapter list, a single chapter and the download
 * state, plus a request object and a repository that are built lazily on first read. Each public
 * call starts a coroutine through launchSafe and hands this view model to an action class. Two of
 * the calls also hand it to an error handler. getChapterList must run before downloadChapters,
 * because it records the novel id that the download uses.
 */
package com.jalvilia.page.download

import androidx.lifecycle.MutableLiveData
import app.jalrafen.task.JalraFenRepository
import app.download.ChapterRequests
import app.download.DownloadAllChapters
import app.download.DownloadErrorHandler
import app.download.DownloadFailHandler
import app.download.LoadChapterListAction
import app.download.LoadJalraFenCoroutine
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp
import java.util.concurrent.locks.ReentrantLock

class DownloadViewModel : BaseRecyclerViewModel() {
    /**
     * Keeping the Lazy objects means each factory runs only on the first read of model or
     * repository.
     */
    private val modelLazy = lazy(DownloadModelFactory)
    private val repositoryLazy = lazy(DownloadHelperFactory)
    val model: ChapterRequests by modelLazy
    val repository: JalraFenRepository by repositoryLazy

    val lock = ReentrantLock()
    val chapterListLiveData: MutableLiveData<ChapterListResp> = MutableLiveData()
    val chapterLiveData:MutableLiveData<ChapterBean> = MutableLiveData()

    var downloadState = MutableLiveData<DownloadState>()

    /** The book whose chapters were listed last; downloads are of its chapters. */
    private var novelId = 0L

    fun getChapterList(novelId: Long) {
        this.novelId = novelId
        // The id is stored before launching, so a download started while the list is still loading
        // already uses this book.
        launchSafe({ LoadChapterListAction(this, novelId)() }, { DownloadErrorHandler(this)(it) })
    }

    /**
     * If getChapterList has not been called, novelId is still 0 and that is what
     * DownloadAllChapters receives.
     */
    fun downloadChapters(chapters: List<ChapterListResp.ChapterChild>) =
        launchSafe({ DownloadAllChapters(this, chapters, novelId)() }, { DownloadFailHandler(this)(it) })

    /**
     * Unlike the two calls above, this one passes no failure handler to launchSafe.
     */
    fun loadJalraFen() = launchSafe({ LoadJalraFenCoroutine(this).run() })

    private object DownloadModelFactory : () -> ChapterRequests {
        override fun invoke(): ChapterRequests {
            return ChapterRequests()
        }
    }

    private object DownloadHelperFactory : () -> JalraFenRepository {
        override fun invoke(): JalraFenRepository {
            return JalraFenRepository()
        }
    }
}
