/*
 * Error handler that steps the view model's pageIndex back one and passes true to
 * setLoadMoreResult.
 */
package app.history

import com.jalvilia.page.history.read.ViewBookHistoryVM

class DecrementLoadingLambda(val viewModel: ViewBookHistoryVM) :
    suspend (Exception) -> Unit {
    override suspend fun invoke(it: Exception) {
        viewModel.pageIndex--
        viewModel.setLoadMoreResult(true)
    }
}
