/*
 * Loads the top-searched novels into loadMoreNovelListLiveData, which SearchExecutor shows when a
 * search finds nothing.
 */
package app.search.task

import com.jalvilia.page.search.SearchVM

class TopSearchLoader(private val vm: SearchVM) {
    suspend operator fun invoke() {
        val res = SearchApiHolder.instance.fetchTopSearched()
        if (res!!.list.isNotEmpty()) {
            vm.loadMoreNovelListLiveData.value = res.list
        }
    }
}
