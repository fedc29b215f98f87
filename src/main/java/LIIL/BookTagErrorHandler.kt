/*
 * Reacts to a failed load by setting the view model's state to Error and clearing loading.
 */
package LIIL

import com.example.mvvm.base.DataState
import com.jalvilia.page.bookTag.BookTagVM

class BookTagErrorHandler(private val viewModel: BookTagVM) : suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        viewModel.setDataState(DataState.Error)
        viewModel.setLoading(false)
    }
}
