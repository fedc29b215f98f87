package com.jalvilia.page.download

import androidx.lifecycle.MutableLiveData
import app.jalrafen.task.JalraFenRepository
import app.download.ChapterRequests
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp
import java.util.concurrent.locks.ReentrantLock

class DownloadViewModel : BaseRecyclerViewModel() {
    /**
     * Both collaborators are built on first access, not with the view model, and each factory
     * returns a new instance.
     */
    private val modelLazy = lazy(DownloadModelFactory)
    private val repositoryLazy = lazy(DownloadHelperFactory)
    val model: ChapterRequests by modelLazy
    val repository: JalraFenRepository by repositoryLazy

    val lock = ReentrantLock()
    val chapterListLiveData: MutableLiveData<ChapterListResp> = MutableLiveData()
    val chapterLiveData:MutableLiveData<ChapterBean> = MutableLiveData()

    var downloadState = MutableLiveData<DownloadState>()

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
