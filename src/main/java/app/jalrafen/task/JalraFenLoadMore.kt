/*
 * Loads the rack page numbered viewModel.page through the repository, appends it to rackList and
 * reports whether more may follow; the page number itself is not changed here.
 */
package app.jalrafen.task

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.net.request.GetJalraFen
import com.jalvilia.page.follow.JalraFenViewModel

class JalraFenLoadMore(private val viewModel: JalraFenViewModel) {
    suspend fun load() {
        viewModel.loadMoreStatus.value = LoadMoreStatus.Loading
        val repository = viewModel.repository
        val rack = GetJalraFen(pageIndex = viewModel.page)
        val list = repository.fetchRack(rack)
        val value = viewModel.rackList.value
        // A null rackList starts a fresh ArrayList; otherwise the existing list is extended in
        // place and assigned back, e.g. 20 old plus 7 new gives 27.
        val old = value ?: ArrayList()
        old.addAll(list)
        viewModel.rackList.value = old
        // A full page means more entries may follow
        viewModel.setLoadMoreResult(list.size >= viewModel.pageSize)
    }
}
