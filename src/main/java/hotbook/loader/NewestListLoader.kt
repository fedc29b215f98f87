/*
 * Runs the first page load of newest novels: fetches with the view model's paging values, sets
 * content or empty state, stores the response's queryTime as the next lastId and clears loading.
 */
package hotbook.loader

import com.example.mvvm.base.DataState
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.discover.hotBook.HotBookViewModel

class NewestListLoader(private val viewModel: HotBookViewModel) {
    suspend fun load() {
        val resp = viewModel.repository.fetchNewestNovels(
            viewModel.pageIndex,
            viewModel.pageSize,
            viewModel.lastId
        )
        if (resp.newestUpdateStateList.isEmpty()) {
            viewModel.setDataState(DataState.Empty)
        } else {
            // A fresh mutable copy lets NewestListAppender add later pages to this list in place.
            val list: MutableList<NovelBean> = ArrayList()
            list.addAll(resp.newestUpdateStateList)
            viewModel.novelList.value = list
            viewModel.setDataState(DataState.ShowContent)
        }
        viewModel.lastId = resp.queryTime
        // A full page means more items may follow
        viewModel.setLoadMoreResult(resp.newestUpdateStateList.size >= viewModel.pageSize)
        viewModel.setLoading(false)
    }
}
