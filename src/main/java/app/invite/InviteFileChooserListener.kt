/*
 * Provides the invite fragment's file chooser listener. Opening the chooser only requires the
 * fragment to be non-null, and a received title is checked but not acted on.
 */
package app.invite

import android.text.TextUtils
import android.webkit.WebView
import com.jalvilia.page.invite.InviteFragment
import java.util.Objects
import app.webview.FileChooserChromeClient

class InviteFileChooserListener(val fragment: InviteFragment) : FileChooserChromeClient.FileChooserListener {
    override fun onChooserOpening() {
        Objects.requireNonNull(fragment)
    }

    override fun onTitleReceived(view: WebView?, str: String?) {
        // The result of the check is not used.
        TextUtils.isEmpty(str)
    }
}
