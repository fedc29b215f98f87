/*
 * Loads the user's book rack and publishes it through rackList. reload fetches page 1 from the
 * repository, marks each book as downloaded or not from the local NovelCache, caches the list as
 * collect.json and posts it. If that fails, it reads collect.json back, repeats the download
 * marking and posts the cached list instead. DataState tells the UI whether to show loading,
 * content or an error.
 */
package com.jalvilia.page.follow

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.bookdetail.NovelRemoteApi
import app.jalrafen.task.JalraFenRepository
import app.splash.NovelApi
import app.storage2.NovelCache
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.App
import com.jalvilia.net.request.GetJalraFen
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.FileUtils
import com.google.gson.reflect.TypeToken
import json.GsonSerializer

class JalraFenViewModel : BaseRecyclerViewModel() {

    val repository by lazy {
        JalraFenRepository()
    }

    val novelApi by lazy {
        NovelApi()
    }

    val localStore by lazy {
        NovelRemoteApi()
    }

    val rackList = MutableLiveData<MutableList<NovelBean>>()

    var chapterLiveData = MutableLiveData<ChapterBean>()
    var detailLiveData = MutableLiveData<GetNovelDetailInfoResp>()
    var novelLiveData = MutableLiveData<NovelBean>()

    var page = 1
    val pageSize = 10

    fun reload() {
        // reload always restarts at page 1, and nothing here advances page.
        page = 1
        launchSafe({
            setDataState(DataState.Loading)
            val jalraFenList = repository.fetchRack(GetJalraFen(page))
            setLoading(false)
            // A null result is treated as empty: the content state is shown, but rackList keeps
            // its previous value.
            if(jalraFenList == null) {
                setDataState(DataState.ShowContent)
                return@launchSafe
            }
            // Mark which books are already downloaded locally
            for (bean in jalraFenList) {
                        val job = launchAsync {
                            val novel = NovelCache.getInstance().loadNovel(bean.novelId)
                            if (novel == null) {
                                bean.downloaded = 0
                            } else {
                                bean.downloaded = if (novel.downloaded == 1) 1 else 0
                            }
                        }
                        // Awaiting each job right away checks the books one at a time, so every
                        // downloaded flag is set before the list is saved and posted.
                        job.await()
                    }
            FileUtils.writeFile(
                App.instance,
                "collect.json",
                GsonSerializer().toJson(jalraFenList)
            )
            // A new ArrayList is posted, so observers get a list instance separate from the one
            // just serialized.
            rackList.value = ArrayList(jalraFenList)
            setDataState(DataState.ShowContent)

        }, {

            // Error is set first. If the cached fallback loads, it is replaced by ShowContent
            // below; otherwise the screen stays in Error.
            setDataState(DataState.Error)
            setLoading(false)
            // Fall back to the rack list cached by the last successful load
            try {
                val data: String = FileUtils.readFile(
                    App.instance,
                    "collect.json"
                )
                if (TextUtils.isEmpty(data)) {
                    return@launchSafe
                }
                val collectionList: MutableList<NovelBean> =
                    GsonSerializer().fromJson(data, TypeToken.getParameterized(MutableList::class.java, NovelBean::class.java).type)
                for (bean in collectionList) {
                    val job = launchAsync {
                        val novel = NovelCache.getInstance().loadNovel(bean.novelId)
                        if (novel == null) {
                            bean.downloaded = 0
                        } else {
                            bean.downloaded = if (novel.downloaded == 1) 1 else 0
                        }
                    }
                    job.await()
                }
                setDataState(DataState.ShowContent)
                rackList.value = ArrayList(collectionList)

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        })

    }

}
