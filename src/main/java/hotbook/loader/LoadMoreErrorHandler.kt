package hotbook.loader

import com.jalvilia.page.discover.hotBook.HotBookViewModel

class LoadMoreErrorHandler(private val viewModel: HotBookViewModel) {
    suspend fun handle(e: Exception) {
        // A failure rolls the page back and still reports more items, so the page can be
        // requested again.
        viewModel.pageIndex--
        viewModel.setLoadMoreResult(true)
    }
}
