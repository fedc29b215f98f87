/*
 * Fetches one chapter by book and chapter ID through the view model's API service.
 */
package app.bookdetail

import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.page.novelDetail.NovelDetailViewModel

/**
 * 加载章节，结果不为空时写入 chapter。
 */
internal class LoadChapterAction(
    private val viewModel: NovelDetailViewModel,
    private val bookId: String,
    private val chapterId: String
) {
    suspend operator fun invoke() {
        val req = DoReadingReq(bookId, chapterId)
        val resp = viewModel.apiService.doReading(req)
        // A null reply keeps the previously published chapter value.
        if (resp != null) viewModel.chapter.value = resp
    }
}
