/*
 * Fetches the next page of results for a keyword. The page is added to the view model's novel list
 * only when earlier results are already there.
 */
package app.search.task

import app.netcall.ApiClient
import com.jalvilia.page.search.SearchVM
import com.jalvilia.page.search.entity.QuerySearchRequest

internal suspend fun loadSearchNovels(vm: SearchVM, keyword: String) {

    // The index is raised before the request, so a stored 2 asks for page 3. It stays raised even
    // if the call throws.
    vm.pageIndex ++
    val response = ApiClient.instance.getApiService().querySearch(
        QuerySearchRequest(keyword, vm.pageIndex, vm.pageSize)).responseData


    val currentData = vm.refreshNovelListLiveData.value ?: arrayListOf()
    // The next page is only appended once earlier results are loaded
    if (currentData.isNotEmpty()){
        currentData.addAll(response.novelList)
        vm.refreshNovelListLiveData.value  = currentData
        val hasMore = response.novelList.size >= vm.pageSize
        // For example, 8 novels with pageSize 10 turn load-more off.
        vm.setLoadMoreResult(hasMore)
    }else{
        // With no earlier results, the fetched novels are not added.
        vm.setLoadMoreResult(false)
    }

}
