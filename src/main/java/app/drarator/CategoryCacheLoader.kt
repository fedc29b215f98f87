package app.drarator

import com.jalvilia.App
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.page.draraTor.DraraTorViewModel
import com.jalvilia.util.FileUtils
import i11LI.u4e28il_2

class CategoryCacheLoader(private val model: DraraTorViewModel) {

    fun loadCachedCategories() {
        try {
            val cachedData = FileUtils.read(App.instance, "category.json")
            // An empty file, or an empty list below, leaves categoryList at its current value
            // instead of clearing it.
            if (cachedData.isEmpty()) return

            val gson = u4e28il_2()
            val controlType = CatalogListTypeToken().ILil

            val cachedList = gson.Ilil<List<GetNovelCatalogListResp>>(cachedData, controlType)
            if (cachedList.isNotEmpty()) {
                model.categoryList.value = ArrayList(cachedList)
            }
        } catch (e: Exception) {
            // a missing or unreadable cache file is ignored
        }
    }
}
