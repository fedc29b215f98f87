package webview

import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drake.brv.PageRefreshLayout
import com.jalvilia.lite.R

/**
 * Web pages stay in the H5 page's WebView; other schemes (market, mailto, intent) go to the app
 * that handles them. A finished load ends the page's pull-to-refresh.
 */
class H5WebViewClient(private val activity: Activity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "http" || scheme == "https") return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: Exception) {
        }
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.findViewById<PageRefreshLayout>(R.id.prl_root)?.finishRefresh()
    }
}
