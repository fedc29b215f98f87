/*
 * Fetches one page of a book type's top list for the view model's current pageIndex and appends
 * its recentlyList to bookList.
 */
package app.booktype.loader

import com.jalvilia.net.request.GetBookTypeTopListReq
import com.jalvilia.page.draraTor.bookType.BookTypeVM

class BookTypeTopListLoader(
    private val viewModel: BookTypeVM,
    private val bookTypeId: String
) {
    suspend fun load() {
        viewModel.api.getBookTypeTopList(GetBookTypeTopListReq(bookTypeId, viewModel.pageIndex)).apply {
            this?.let {
                // Reuses the existing list, or starts a new one, then reassigns it so observers
                // see the change.
                val newData = viewModel.bookList.value ?: mutableListOf()
                newData.addAll(it.recentlyList)
                viewModel.bookList.value = newData
            }
            // A null response counts as zero items, so 7 items or a null response gives false,
            // while 10 gives true.
            viewModel.setLoadMoreResult((this?.recentlyList?.size ?: 0) >= 10)
        }
    }
}
