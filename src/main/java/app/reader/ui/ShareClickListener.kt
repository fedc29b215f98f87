package app.reader.ui

import android.view.View
import app.share.ShareDialogLauncher
import app.utils.Utils
import com.jalvilia.page.read.ReadActivity

class ShareClickListener(val activity: ReadActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (Utils.isRapidCallOfType(v.id)) {
            return
        }
        if (activity.novelBean == null) {
            return
        }
        // Repeated taps are dropped, and without a loaded novel nothing is shared.
        ShareDialogLauncher.showLoadingAndShare(activity, activity.novelBean?.novelId.toString() + "", false)
    }
}
