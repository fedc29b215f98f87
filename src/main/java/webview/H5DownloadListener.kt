package webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/** A download started by an H5 page is handed to the app that opens its URL. */
class H5DownloadListener(private val activity: Activity) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }
}
