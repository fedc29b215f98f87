/*
 * Error handler that marks the view model's data state as Error, ignoring the exception.
 */
package app.discover

import com.example.mvvm.base.DataState
import com.jalvilia.page.discover.DiscoverVM

class SetErrorStateAction(private val viewModel: DiscoverVM) {
    suspend operator fun invoke(e: Exception) {
        viewModel.dataStateLiveData.value = DataState.Error
    }
}
