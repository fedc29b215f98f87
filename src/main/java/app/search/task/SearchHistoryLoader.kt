/*
 * Puts the search history from SearchApiHolder's instance into historyLiveData.
 */
package app.search.task

import com.jalvilia.page.search.SearchVM

internal suspend fun loadSearchHistory(vm: SearchVM) {
    vm.historyLiveData.value = SearchApiHolder.instance.queryHistory()
}
