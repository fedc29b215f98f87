/*
 * Removes a collected item by collectId through the detail view model's API service, then sets
 * ready to true after the call returns.
 */
package app.bookdetail

import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.page.novelDetail.NovelDetailViewModel

class RemoveCollectTask(
    private val viewModel: NovelDetailViewModel,
    private val collectId: String
) {
    suspend fun invoke() {
        val apiService = NovelDetailViewModel.getApiService(viewModel)
        apiService.removeCollect(RemoveCollectReq(collectId))
        viewModel.ready.value = true
    }
}
