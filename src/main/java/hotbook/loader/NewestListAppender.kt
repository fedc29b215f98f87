/*
 * Fetches the next page of newest novels, appends it to the shown list and moves the lastId cursor
 * forward.
 */
package hotbook.loader

import com.jalvilia.page.discover.hotBook.HotBookViewModel

class NewestListAppender(private val viewModel: HotBookViewModel) {
    suspend fun append() {
        val resp = viewModel.repository.fetchNewestNovels(
            viewModel.pageIndex,
            viewModel.pageSize,
            viewModel.lastId
        )
        val oldList = viewModel.novelList.value
        // If no list is set yet, the page is dropped and null is stored again.
        oldList?.addAll(resp.newestUpdateStateList)
        viewModel.novelList.value = oldList
        viewModel.lastId = resp.queryTime
        viewModel.setLoadMoreResult(resp.newestUpdateStateList.size >= viewModel.pageSize)
        viewModel.setLoading(false)
    }
}
