package app.jalrafen.task

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.page.follow.JalraFenViewModel

class LoadFailHandler(private val viewModel: JalraFenViewModel) {
    /**
     * Marks load-more failed for any exception; rackList and page stay unchanged.
     */
    suspend fun handle(e: Exception) {
        viewModel.loadMoreStatus.value = LoadMoreStatus.Fail
    }
}
