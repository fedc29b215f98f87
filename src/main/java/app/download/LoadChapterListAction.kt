/*
 * Loads a book's chapter list for the download page, showing Loading and then Empty when the list
 * has no chapters. Otherwise a chapter is flagged as downloaded when the chapter cache holds a
 * copy with non-empty full content, and the list is then published.
 */
package app.download

import android.text.TextUtils
import app.storage2.ChapterCache
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.page.download.DownloadViewModel

class LoadChapterListAction(private val viewModel: DownloadViewModel, private val bookId: Long) {

    suspend operator fun invoke() {
        viewModel.setDataState(DataState.Loading)
        val chapterListResponse = viewModel.model.fetchChapterList(ChapterDownloadListReq(bookId))
        if (chapterListResponse.chapterMsg.isEmpty()) {
            viewModel.setDataState(DataState.Empty)
        } else {
            viewModel.launchAsync {
                // Chapters missing from the cache keep the isDownload value they came with in the
                // response.
                chapterListResponse.chapterMsg.forEach {
                    ChapterCache.getInstance()
                        .getReadableChapter(it.chapterId)?.let { result ->
                            it.isDownload = !TextUtils.isEmpty(result.fullContent)
                        }
                }
            }.await()
            viewModel.setDataState(DataState.ShowContent)
            viewModel.chapterListLiveData.value = chapterListResponse
        }
    }
}
