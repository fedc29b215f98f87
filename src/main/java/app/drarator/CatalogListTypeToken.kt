package app.drarator

import com.jalvilia.net.response.GetNovelCatalogListResp
import com.google.gson.reflect.TypeToken

/**
 * Supplies the type used to read category.json back as List<GetNovelCatalogListResp>.
 */
internal class CatalogListTypeToken : TypeToken<List<GetNovelCatalogListResp>>()
