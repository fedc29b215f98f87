/*
 * When a search fails, clears loading and sets the view model's data state to Error.
 */
package app.search.task

import com.example.mvvm.base.DataState
import com.jalvilia.page.search.SearchVM

class SearchErrorHandler(private val vm: SearchVM) {
    suspend operator fun invoke(e: Exception) {
        vm.setLoading(false)
        vm.setDataState(DataState.Error)
    }
}
