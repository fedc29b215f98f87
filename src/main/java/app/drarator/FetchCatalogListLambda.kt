/*
 * Loads the novel catalog list through the API service and publishes it to catalogList as a new
 * ArrayList.
 */
package app.drarator

import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.page.draraTor.DraraTorViewModel

suspend fun DraraTorViewModel.fetchCatalogList() {
    val list = this@fetchCatalogList.getApiService()
        .fetchNovelCatalogListCached(GetNovelCatalogListReq())
    val flat = ArrayList<GetNovelCatalogListResp>()
    // A null result becomes an empty list, so catalogList never receives null here.
    flat.addAll(list.orEmpty())
    this@fetchCatalogList.catalogList.value = flat
}
