package app.jalrafen.task

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.page.follow.JalraFenViewModel

class LoadFailHandler(private val viewModel: JalraFenViewModel) {
    /**
     * Marks load-more failed for any exception and rolls the page back, so the next load asks
     * for the same page; rackList stays unchanged.
     */
    suspend fun handle(e: Exception) {
        viewModel.page--
        viewModel.loadMoreStatus.value = LoadMoreStatus.Fail
    }
}
