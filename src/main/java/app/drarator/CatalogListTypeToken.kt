package app.drarator

import com.jalvilia.net.response.GetNovelCatalogListResp
import iIlu4e28I.IL1Iii_2

/**
 * Supplies ILil, used to read category.json back as List<GetNovelCatalogListResp>.
 */
internal class CatalogListTypeToken : IL1Iii_2<List<GetNovelCatalogListResp>>()
