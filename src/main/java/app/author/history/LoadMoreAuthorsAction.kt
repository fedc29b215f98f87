/*
 * Loads the next page of followed authors into the view model and reports whether more pages may
 * follow.
 */
package app.author.history

import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.page.history.author.ViewAuthorHistoryVM

/** Fetches the next page of author follows and updates the paging state. */
class LoadMoreAuthorsAction(private val viewModel: ViewAuthorHistoryVM) {
    suspend operator fun invoke() {
        // The page advances before the request, and LoadMoreErrorAction steps it back if the fetch
        // throws.
        viewModel.page += 1
        val req = CollectionMediaHistoryListReq(viewModel.page, viewModel.pageSize)
        val response = viewModel.repository.fetchAuthorFollows(req)
        val currentList = viewModel.follows.value ?: mutableListOf()
        if (currentList.isNotEmpty()) {
            currentList.addAll(response)
            viewModel.follows.setValue(currentList)
            // A full page, such as 20 items at pageSize 20, means more may exist.
            viewModel.setLoadMoreResult(response.size >= viewModel.pageSize)
        } else {
            viewModel.setLoadMoreResult(false)
        }
    }
}
