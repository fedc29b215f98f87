package repository

import app.splash.NovelApi
import com.belsavan.ad.utils.SPUtils
import com.google.gson.Gson
import com.jalvilia.net.request.GetWapPageMenu

/**
 * Loads the H5 page menu and stores it where PageMenuUtils reads it. A failed or empty load keeps
 * the stored menu.
 */
object PageMenuRepository {
    suspend fun loadWapPageMenu(request: GetWapPageMenu) {
        try {
            val menu = NovelApi().fetchWapPageMenu(request)
            if (!menu.isNullOrEmpty()) {
                SPUtils.putString("GetWapPageMenuRequest", Gson().toJson(menu))
            }
        } catch (e: Exception) {
        }
    }
}
