/*
 * Fetches the novel catalog list through the view model's API service and publishes a fresh
 * ArrayList copy to catalogList. A null result leaves the previous list untouched.
 */
package app.drarator

import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.page.draraTor.DraraTorViewModel

public class CatalogListLoader(
    private val viewModel: DraraTorViewModel,
) {
    public suspend fun load() {
        var it = DraraTorViewModel.getApiService(viewModel)
        val req = GetNovelCatalogListReq()
        var result = it.fetchNovelCatalogList(req)
        if (result != null) {
            val list = ArrayList<GetNovelCatalogListResp>()
            list.addAll(result)
            viewModel.catalogList.value = list
        }
    }
}
