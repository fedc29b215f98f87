/*
 * Deletes the user's search history through the API, then sets refreshFinishLiveData to true.
 */
package app.search.task

import com.jalvilia.page.search.SearchVM

class DeleteHistoryExecutor(private val vm: SearchVM) {
    suspend operator fun invoke() {
        SearchApiHolder.instance.deleteHistory()
        vm.refreshFinishLiveData.value = true
    }
}
