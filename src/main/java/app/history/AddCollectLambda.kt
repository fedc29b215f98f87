/*
 * Callable suspend action that asks the view model's reader store to add one book by id, then sets
 * loadingState to true.
 */
package app.history

import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.page.history.read.ViewBookHistoryVM

class AddCollectLambda(val viewModel: ViewBookHistoryVM, val bookId: String) :
    suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getReaderStore().addCollect(
            AddCollectReq(
            bookId
        )
        )
        viewModel.loadingState.value = true
    }
}
