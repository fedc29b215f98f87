/*
 * Error handler that sets the view model's data state to DataState.Error, whatever the exception.
 */
package app.history

import com.example.mvvm.base.DataState
import com.jalvilia.page.history.read.ViewBookHistoryVM

class LoadErrorLambda(val viewModel: ViewBookHistoryVM) :
    suspend (Exception) -> Unit {
    override suspend fun invoke(it: Exception) {
        viewModel.setDataState(DataState.Error)
    }
}
