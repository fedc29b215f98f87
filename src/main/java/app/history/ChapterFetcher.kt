/*
 * Asks the view model's reader store for one chapter and publishes it to the chapter value; a null
 * result keeps the previous value.
 */
package app.history

import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.page.history.read.ViewBookHistoryVM

suspend fun fetchChapter(viewModel: ViewBookHistoryVM, bookId: String, chapterId: String) {
    val chapter = viewModel.getReaderStore().getReadingChapter(DoReadingReq(novelId = bookId, novelChapterId = chapterId))
    if (chapter != null) {
        viewModel.chapter.value = chapter
    }
}
