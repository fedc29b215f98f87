/*
 * Runs as an error handler that falls back to cached data. It loads the novel from NovelCache,
 * reads that novel's chapters from ChapterCache, stores them in the shared map under
 * "chapterBeans" and posts the novel to novelLiveData. It stops quietly when the novel is not
 * cached or has no chapters.
 */
package app.jalrafen.task

import app.storage2.ChapterCache
import app.storage2.NovelCache
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.follow.JalraFenViewModel
import com.jalvilia.util.SharedDataMap

import com.google.android.gms.common.util.CollectionUtils

internal class LoadBookChaptersLambda(
    private val novelId: String,
    private val jalraFenViewModel: JalraFenViewModel
) : suspend (Exception) -> Unit {
    override suspend fun invoke(error: Exception) {
        // novelId must parse as a Long; otherwise toLong throws before any cache is read.
        val novelBean: NovelBean = NovelCache.instance.loadNovel(novelId.toLong()) ?: return
        val lastReadChapterId = novelBean.novelId
        val catalogue: List<ChapterBean> = ChapterCache.getInstance().getChapters(lastReadChapterId)
        if (CollectionUtils.isEmpty(catalogue)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)["chapterBeans"] = catalogue
        jalraFenViewModel.novelLiveData.setValue(novelBean)
    }
}
