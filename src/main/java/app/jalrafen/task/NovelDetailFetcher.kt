/*
 * Fetches details for bookId through viewModel.novelApi, posts a non-null response to
 * detailLiveData, then caches its chapter list; a null response does neither.
 */
package app.jalrafen.task

import app.storage2.ChapterCache
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.page.follow.JalraFenViewModel

class NovelDetailFetcher(
    private val viewModel: JalraFenViewModel,
    private val bookId: String
) {
    suspend fun fetch() {
        val api = viewModel.novelApi
        // First constructor parameter keeps its default
        val req = GetNovelDetailInfoReq(novelId = bookId)
        api.fetchNovelDetail(req)?.let { resp ->
            viewModel.detailLiveData.value = resp
            // The cache key is resp.novelInfo.novelId, not bookId.
            ChapterCache.getInstance()
                .saveChapters(resp.novelInfo.novelId, resp.chapterList)
        }
    }
}
