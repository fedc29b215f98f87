/*
 * Steps pageIndex back by one after a failed load-more and sets the load-more status to Fail.
 */
package app.search.task

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.page.search.SearchVM

class LoadMoreFailHandler(private val vm: SearchVM) {
    suspend operator fun invoke(e: Exception) {
        vm.pageIndex--
        vm.loadMoreStatus.value = LoadMoreStatus.Fail
    }
}
