package app.posting

import android.webkit.WebView

/**
 * Hands a price query's JSON answer to the H5 page. Like the bridge's other answers
 * (isRewardAdReadyForWeb, isCodeSendForWeb), the page's callback is named after the call.
 */
class ListenerJsonTask(private val webView: WebView?, private val json: String) : Runnable {
    override fun run() {
        webView?.loadUrl("javascript:queryPriceForWeb($json)")
    }
}
