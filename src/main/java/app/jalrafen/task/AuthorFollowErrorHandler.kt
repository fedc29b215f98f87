/*
 * Handles a failed author-follow load by setting the view model's data state to Error and clearing
 * its loading flag.
 */
package app.jalrafen.task

import com.example.mvvm.base.DataState
import com.jalvilia.page.follow.AuthorFollowVM

class AuthorFollowErrorHandler(
    private val viewModel: AuthorFollowVM
) : suspend (Exception) -> Unit {
    override suspend fun invoke(error: Exception) {
        viewModel.setDataState(DataState.Error)
        viewModel.setLoading(false)
    }
}
