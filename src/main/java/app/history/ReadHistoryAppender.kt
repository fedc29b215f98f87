/*
 * Requests a history page at the view model's current pageIndex and pageSize and appends it to
 * historyList.
 */
package app.history

import app.netcall.ApiClient
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.history.read.ViewBookHistoryVM

suspend fun appendReadHistory(viewModel: ViewBookHistoryVM) {
    val resp = ApiClient.instance.getApiService().getMyReadHistory(GetMyReadHistoryReq(viewModel.pageIndex, viewModel.pageSize)).responseData
    val list: MutableList<MyReadHistoryBean> = viewModel.historyList.value ?: mutableListOf()
    // Rows are appended only to a list that already has rows; with nothing loaded yet, load-more
    // is reported as finished.
    if (list.isNotEmpty()) {
        list.addAll(resp)
        viewModel.historyList.value = list
        // A full page (20 rows when pageSize is 20) means more may follow; a shorter page ends
        // paging.
        viewModel.setLoadMoreResult(resp.size >= viewModel.pageSize)
    } else {
        viewModel.setLoadMoreResult(false)
    }
}
