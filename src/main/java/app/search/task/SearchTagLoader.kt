/*
 * Puts the novel tags from SearchApiHolder's instance into tagLiveData.
 */
package app.search.task

import com.jalvilia.page.search.SearchVM

internal suspend fun loadSearchTags(vm: SearchVM) {
    vm.tagLiveData.value = SearchApiHolder.instance.queryNovelTags()
}
