/*
 * Reads a JSON list of novel catalogs from the file category.json and parses it into
 * GetNovelCatalogListResp items. When the parsed list is non-empty, a copy of it is published to
 * the view model's catalogList.
 */
package app.drarator

import com.jalvilia.App
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.page.draraTor.DraraTorViewModel
import com.jalvilia.util.FileUtils
import json.GsonSerializer
import com.google.gson.reflect.TypeToken

public class CategoryLoader(
  private val viewModel: DraraTorViewModel,
) {
  public suspend fun load() {
    try {
      val jsonStr = FileUtils.readFile(App.instance, "category.json")
      // An empty file ends the load early and leaves catalogList unchanged.
      if (jsonStr.length == 0) return
      val dataList = GsonSerializer().fromJson<List<GetNovelCatalogListResp>>(jsonStr, CategoryListType().type)
      if (!dataList.isEmpty()) {
        val categoryList = ArrayList<GetNovelCatalogListResp>()
        // The parsed list is copied into a fresh ArrayList, so the view model holds a mutable list
        // of its own.
        categoryList.addAll(dataList)
        viewModel.catalogList.setValue(categoryList)
      }
    } catch (e: Exception) {
      // A missing or malformed category file is ignored.
    }
  }

  /**
   * Subclassing TypeToken keeps the generic List element type at runtime, so the elements are
   * parsed as GetNovelCatalogListResp.
   */
  private class CategoryListType : TypeToken<List<GetNovelCatalogListResp>>()
}
