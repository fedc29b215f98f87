package hotbook.loader

import com.jalvilia.page.discover.hotBook.HotBookViewModel

class LoadMoreErrorHandler(private val viewModel: HotBookViewModel) {
    suspend fun handle(e: Exception) {
        // A failure still reports more items, so the page can be requested again.
        viewModel.setLoadMoreResult(true)
    }
}
