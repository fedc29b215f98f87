package app.quavaria

import app.drarator.DraraTorRepository
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.page.draraTor.quavaRia.QuavaRiaViewModel

/** Fetches the catalog list and sets the result on the LiveData. */
class LoadCatalogAction(
    private val viewModel: QuavaRiaViewModel,
) {
    suspend operator fun invoke() {
        // The cast throws unless the repository is a DraraTorRepository.
        val repo = viewModel.repository.value as DraraTorRepository
        val catalogList = repo.fetchNovelCatalogListCached(GetNovelCatalogListReq())
        // A fresh list is posted, never the cached one.
        val result = ArrayList<NovelCatalogBean?>()
        result.addAll(catalogList)
        viewModel.catalogList.value = result
    }
}
