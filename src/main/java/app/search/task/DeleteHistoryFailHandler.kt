package app.search.task

import com.jalvilia.page.search.SearchVM

class DeleteHistoryFailHandler(private val vm: SearchVM) {
    suspend operator fun invoke(e: Exception) {
        // On failure the flag is set to false, the opposite of DeleteHistoryExecutor's success
        // value.
        vm.refreshFinishLiveData.value = false
    }
}
