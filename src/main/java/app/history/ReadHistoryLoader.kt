/*
 * Loads read history: sets the state to Loading, fetches one page, sets Empty or ShowContent, then
 * replaces historyList.
 */
package app.history

import com.example.mvvm.base.DataState
import app.netcall.ApiClient
import com.jalvilia.net.request.GetMyReadHistoryReq
import com.jalvilia.page.history.read.ViewBookHistoryVM

suspend fun loadReadHistory(viewModel: ViewBookHistoryVM) {
    viewModel.setDataState(DataState.Loading)
    val resp = ApiClient.instance.getApiService().getMyReadHistory(GetMyReadHistoryReq(viewModel.pageIndex, viewModel.pageSize)).responseData
    viewModel.setLoading(false)
    if (resp.isEmpty()) {
        viewModel.setDataState(DataState.Empty)
    } else {
        viewModel.setDataState(DataState.ShowContent)
    }
    // This replaces any earlier pages, and the mutable copy lets appendReadHistory add rows to it
    // later.
    viewModel.historyList.value = resp.toMutableList()
}
