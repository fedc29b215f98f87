/*
 * Fetches the novel catalog through the view model's repository with its cached request, and
 * publishes a copy of the result on the view model's catalogList.
 */
package app.quavaria

import app.drarator.DraraTorRepository
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.page.draraTor.quavaRia.QuavaRiaViewModel

/** Fetches the catalog list and sets the result on the LiveData. */
class LoadCatalogAction(
    private val viewModel: QuavaRiaViewModel,
) {
    suspend operator fun invoke() {
        val repo: DraraTorRepository = viewModel.repository
        val catalogList = repo.fetchNovelCatalogListCached(GetNovelCatalogListReq())
        val result = ArrayList<GetNovelCatalogListResp>()
        // A null result throws NullPointerException here, so catalogList keeps its previous value.
        result.addAll(catalogList!!)
        viewModel.catalogList.value = result
    }
}
