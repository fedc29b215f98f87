/*
 * Loads the author-follow list for the view model. It sets the data state to Loading, then to
 * Empty or ShowContent depending on the result, and finally clears the loading flag.
 */
package app.jalrafen.task

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.follow.AuthorFollowVM

import java.util.ArrayList

class LoadAuthorFollowsLambda(
    private val viewModel: AuthorFollowVM
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.setDataState(DataState.Loading)
        val follows = viewModel.repository.fetchAuthorFollows(GetAuthorFollow())
        if (follows.isEmpty()) {
            viewModel.setDataState(DataState.Empty)
        } else {
            viewModel.setDataState(DataState.ShowContent)
            // Publishes a fresh ArrayList holding the fetched items; when the result is empty,
            // followList keeps its previous value.
            viewModel.followList.value = ArrayList<AuthorFollow>().apply {
                addAll(follows)
            }
        }
        // Reached only after the fetch returns, so a fetch that throws skips it.
        viewModel.setLoading(false)
    }
}
