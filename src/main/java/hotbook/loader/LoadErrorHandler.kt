/*
 * Ends loading and switches the view model to the error state when a first load fails.
 */
package hotbook.loader

import com.example.mvvm.base.DataState
import com.jalvilia.page.discover.hotBook.HotBookViewModel

class LoadErrorHandler(private val viewModel: HotBookViewModel) {
    suspend fun handle(e: Exception) {
        viewModel.setLoading(false)
        viewModel.setDataState(DataState.Error)
    }
}
