package app.author.history

import com.jalvilia.page.history.author.ViewAuthorHistoryVM

/** Restores page state when loading the next author page fails. */
class LoadMoreErrorAction(private val viewModel: ViewAuthorHistoryVM) {
    suspend operator fun invoke(ignored: Exception) {
        // Undoes the increment made by LoadMoreAuthorsAction, then reports true.
        viewModel.page -= 1
        viewModel.setLoadMoreResult(true)
    }
}
