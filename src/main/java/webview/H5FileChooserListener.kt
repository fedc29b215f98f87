package webview

import android.app.Activity
import android.webkit.WebView
import app.webview.FileChooserChromeClient

/**
 * The H5 page's file-chooser listener. The page sets its own title through the JS bridge's
 * changeTitle, so the WebView's title is not shown.
 */
class H5FileChooserListener(private val activity: Activity) : FileChooserChromeClient.FileChooserListener {
    override fun onChooserOpening() {}

    override fun onTitleReceived(webView: WebView?, str: String?) {}
}
