/*
 * Runs a fresh search from page one and picks the screen state from the result. Hits go into
 * refreshNovelListLiveData. With no hits, the top-searched list in loadMoreNovelListLiveData
 * decides between Empty and showing that list. Otherwise the results are shown and load-more is
 * offered.
 */
package app.search.task

import app.netcall.ApiClient
import com.example.mvvm.base.DataState
import com.jalvilia.page.search.SearchVM
import com.jalvilia.page.search.entity.QuerySearchRequest

class SearchExecutor(private val vm: SearchVM, private val query: String) {
    suspend operator fun invoke() {
        vm.pageIndex = 1
        vm.setDataState(DataState.Loading)

        val reqDto = QuerySearchRequest(query, vm.pageIndex, vm.pageSize)
        vm.searchLiveData.value = ApiClient.instance.getApiService().querySearch(reqDto).responseData

        val results = vm.searchLiveData.value?.novelList
        vm.refreshNovelListLiveData.value = results

        if (vm.refreshNovelListLiveData?.value.isNullOrEmpty()) {
            // No search results: show the top-searched list if one was loaded
            if (vm.loadMoreNovelListLiveData.value == null || vm.loadMoreNovelListLiveData.value.isNullOrEmpty()) {
                vm.setDataState(DataState.Empty)
            } else {
                vm.setDataState(DataState.ShowContent)
                vm.loadMoreFinishLiveData.value = true
            }
        } else {
            vm.setDataState(DataState.ShowContent)
            // A full page means more may exist: with pageSize 20, 20 results enable load-more and
            // 19 do not.
            vm.setLoadMoreResult(vm.refreshNovelListLiveData?.value!!.size >= vm.pageSize)
            vm.loadMoreFinishLiveData.value = false
        }
        // Reached only if nothing above throws.
        vm.setLoading(false)
    }
}
