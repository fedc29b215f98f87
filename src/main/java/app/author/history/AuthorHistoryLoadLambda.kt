/*
 * Loads the first page of followed authors into the view model. It resets the page counter and
 * shows Loading, then fetches through the repository. It copies a non-empty result into the
 * follows LiveData with a content state, or shows the empty state for an empty list. It then
 * decides whether more can load and clears loading.
 */
package app.author.history

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.history.author.ViewAuthorHistoryVM
import java.util.ArrayList

class AuthorHistoryLoadLambda(private val vm: ViewAuthorHistoryVM) : suspend () -> Unit {

    override suspend fun invoke() = vm.run {
        page = 1
        setDataState(DataState.Loading)
        val authorFollows = repository.fetchAuthorFollows(CollectionMediaHistoryListReq())
        if (authorFollows != null) {
            if (authorFollows.isNotEmpty()) {
                val books = ArrayList<AuthorFollow>()
                books.addAll(authorFollows)
                follows.value = books
                setDataState(DataState.ShowContent)
            } else {
                setDataState(DataState.Empty)
            }
        }
        // Loading more stays enabled only when this batch filled a page: with a pageSize of 20, 20
        // items enable it and 7 do not.
        setLoadMoreResult(authorFollows!!.size >= pageSize)
        setLoading(false)
    }
}
