/*
 * Wipes WebView state on the IO dispatcher. It clears all cookies and syncs the change, then
 * deletes the WebView databases. It then removes the app_webview data folder, with the path chosen
 * by API level, and deletes the app cache directory along with the other listed paths.
 */
package app.common

import kotlinx.coroutines.Dispatchers
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import TalroTo.AppContext

object WebViewCacheCleaner {

    suspend fun CoroutineScope.clear() = withContext(Dispatchers.IO) {
        Thread.currentThread().name
        val app = AppContext.getApplication()
        val ctx = app.applicationContext
        CookieSyncManager.createInstance(app)
        val cm = CookieManager.getInstance()
        cm.removeAllCookie()
        CookieSyncManager.getInstance().sync()
        app.deleteDatabase("webview.db")
        app.deleteDatabase("webviewCache.db")
        // Context.dataDir exists from API 24; older versions reach the same folder through getDir,
        // which names it app_webview.
        if (Build.VERSION.SDK_INT >= 24) {
            FaceTecUtils.deleteRecursively(ctx.dataDir.absolutePath + "/app_webview")
        } else {
            FaceTecUtils.deleteRecursively(ctx.getDir("webview", 0).absolutePath)
        }
        var dir = ctx.cacheDir
        var paths = listOf<String>(
            dir.absolutePath,
            "null",
            "null",
            "null" + ApnConstants.preferredApn
        )
        paths.forEach {
            FaceTecUtils.deleteRecursively(it)
        }
    }
}
