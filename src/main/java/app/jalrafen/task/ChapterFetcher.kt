/*
 * Sends a DoReadingReq for bookId with an empty chapter id through viewModel.localStore; a
 * non-null response is posted to chapterLiveData, and a null one changes nothing.
 */
package app.jalrafen.task

import app.bookdetail.NovelRemoteApi
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.page.follow.JalraFenViewModel

class ChapterFetcher(
    private val viewModel: JalraFenViewModel,
    private val bookId: String
) {
    suspend fun fetch() {
        val api = viewModel.localStore
        val req = DoReadingReq(novelId = bookId, novelChapterId = "")
        api.doReading(req)?.let { resp ->
            viewModel.chapterLiveData.value = resp
        }
    }
}
