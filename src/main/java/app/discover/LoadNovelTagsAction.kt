/*
 * Fetches novel tags through the view model's repository and publishes them; a null result leaves
 * the existing tags unchanged.
 */
package app.discover

import com.jalvilia.page.discover.DiscoverVM
import com.jalvilia.page.search.entity.QueryNovelTagResponse

class LoadNovelTagsAction(private val viewModel: DiscoverVM) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        val tags: QueryNovelTagResponse? = repository.fetchNovelTags()
        tags?.let { viewModel.novelTagLiveData.value = it }
    }
}
