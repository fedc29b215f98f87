package telnefen

import com.jalvilia.page.discover.telneFen.TelneFenViewModel

class RecommendAuthorsLoader(
    private val viewModel: TelneFenViewModel
) {
    suspend fun load() {
        val response = viewModel.repository.getRecommendAuthors(
            viewModel.pageIndex,
            viewModel.pageSize,
            viewModel.queryTime
        )
        val currentList = viewModel.recommendAuthors.value
        // Appends in place; if the value is null, nothing is added.
        currentList?.addAll(response.authorInfoList)
        // Reassigns the value so observers see the appended items.
        viewModel.recommendAuthors.value = currentList

        viewModel.queryTime = response.queryTime
        // A full page means more may exist: pageSize 20 with 20 returned keeps load-more on.
        viewModel.setLoadMoreResult(response.authorInfoList.size >= viewModel.pageSize)
        viewModel.setLoading(false)
    }
}
