/*
 * Fetches tags for one tag name through the view model's repository, moving its state from Loading
 * to ShowContent or Empty.
 */
package LIIL

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.QueryNovelTagReq
import com.jalvilia.page.bookTag.BookTagVM

class BookTagLoader(private val viewModel: BookTagVM, private val tagName: String) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.setDataState(DataState.Loading)
        val repository = viewModel.repository.value
        val response = repository.fetchTags(QueryNovelTagReq(tagName))

        // Loading and load-more flags are cleared before the response is checked, so they reset on
        // both outcomes.
        viewModel.setLoading(false)
        viewModel.setLoadMoreResult(false)

        val hasContent = if (response != null) {
            val hasList = !response.novelTagList.isNullOrEmpty()
            if (hasList) {
                viewModel.tagData.value = response
                viewModel.setDataState(DataState.ShowContent)
                true
            } else {
                false
            }
        } else {
            false
        }

        // A null response and an empty or null tag list both end up here as Empty.
        if (!hasContent) {
            viewModel.setDataState(DataState.Empty)
        }
    }
}
