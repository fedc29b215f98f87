/*
 * Error handler for the author-history load that clears the view model's loading flag and switches
 * its data state to Error.
 */
package app.author.history

import com.example.mvvm.base.DataState
import com.jalvilia.page.history.author.ViewAuthorHistoryVM

class AuthorHistoryErrorLambda(private val vm: ViewAuthorHistoryVM) : suspend (Exception) -> Unit {

    override suspend fun invoke(e: Exception) = vm.run {
            setLoading(false)
            setDataState(DataState.Error)
        }
}
