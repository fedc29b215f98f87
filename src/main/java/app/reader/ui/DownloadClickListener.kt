/*
 * On tap, opens the download screen for the reader's current novel. Rapid repeat taps are dropped,
 * as are taps made before a novel is loaded and taps by users who aren't logged in.
 */
package app.reader.ui

import android.view.View
import app.utils.Utils
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.LoginUtils

class DownloadClickListener(val activity: ReadActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (Utils.isRapidCallOfType(v.id)) {
            return
        }
        if (activity.novelBean == null) {
            return
        }
        if (LoginUtils.isLoggedIn(activity)) {
            DownloadActivity.launch(activity, activity.novelBean!!.novelId)
        }
    }
}
