package webview

import android.app.Activity
import app.webview.WebJsBridge
import com.jalvilia.util.TitleBar

/** The page's jumpRightBtn call, run on the UI thread: shows and binds the title bar's right button. */
class RightButtonTask(
    private val bridge: WebJsBridge,
    private val type: String?,
    private val title: String?,
    private val url: String?,
    private val activity: Activity
) : Runnable {
    override fun run() {
        bridge.bindInviteButton(type ?: "", title, url, TitleBar(activity))
    }
}
