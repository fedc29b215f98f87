/*
 * Runs a whole-book download: it marks the view model as downloading, adds the book to the
 * collection, then fetches each chapter in list order and pushes it to the chapter LiveData before
 * marking success.
 */
package app.download

import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.response.ChapterListResp
import com.jalvilia.page.download.DownloadState
import com.jalvilia.page.download.DownloadViewModel

class DownloadAllChapters(private val viewModel: DownloadViewModel, private val chapters: List<ChapterListResp.ChapterChild>, private val bookId: Long) {
    suspend operator fun invoke() {
        viewModel.downloadState.value = DownloadState.Downloading
        viewModel.launchAsync {
            viewModel.model.addCollect(AddCollectReq(bookId.toString()))
        }.await()
        // Each await sits inside the loop, so chapters are fetched one after another, never in
        // parallel.
        chapters.map {
            viewModel.launchAsync {
                val readableChapter = viewModel.model.fetchChapterDownload(ChapterDownloadReq(it.chapterId))
                // The download type is copied from the list entry onto the fetched chapter.
                readableChapter.downloadType = it.downloadType
                viewModel.lock.lock()
                viewModel.chapterLiveData.value = readableChapter
                viewModel.lock.unlock()
            }.await()
        }
        viewModel.downloadState.value = DownloadState.Success
    }
}
