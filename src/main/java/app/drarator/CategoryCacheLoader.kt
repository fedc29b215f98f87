/*
 * Reads category.json, which the repository's catalog fetch writes, and parses it as a list of
 * catalog responses. A non-empty result is published as a copy to the view model's catalogList;
 * any failure leaves that list unchanged.
 */
package app.drarator

import com.jalvilia.App
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.page.draraTor.DraraTorViewModel
import com.jalvilia.util.FileUtils
import com.google.gson.Gson

class CategoryCacheLoader(private val model: DraraTorViewModel) {

    fun loadCachedCategories() {
        try {
            val cachedData = FileUtils.readFile(App.instance, "category.json")
            // An empty read means nothing has been cached yet, so catalogList keeps its current
            // value.
            if (cachedData.isEmpty()) return

            val gson = Gson()
            val controlType = CatalogListTypeToken().type

            val cachedList = gson.fromJson<List<GetNovelCatalogListResp>>(cachedData, controlType)
            if (cachedList.isNotEmpty()) {
                model.catalogList.value = ArrayList(cachedList)
            }
        } catch (e: Exception) {
            // a missing or unreadable cache file is ignored
        }
    }
}
