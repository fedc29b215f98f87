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
        val currentList = viewModel.authors.value
        // Appends to the shown rows; if the value is null, nothing is added.
        // Reassigns the value so observers see the appended items.
        viewModel.authors.value = currentList?.plus(response.authorInfoList)

        viewModel.queryTime = response.queryTime
        // A full page means more may exist: pageSize 20 with 20 returned keeps load-more on.
        viewModel.setLoadMoreResult(response.authorInfoList.size >= viewModel.pageSize)
        viewModel.setLoading(false)
    }
}
