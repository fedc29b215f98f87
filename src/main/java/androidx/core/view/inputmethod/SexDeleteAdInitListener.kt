/*
 * Forwards three unrelated callbacks (a sex choice, a delete success and an SDK init) to companion
 * helpers that act on the one stored target. Each helper casts that target to the single type it
 * needs, so an instance works only for the callback that matches what it wraps, and any other
 * callback throws ClassCastException. The SDK path writes the shared App.pangleOpenAdManager
 * field, creating it only while it is still null.
 */
package androidx.core.view.inputmethod

import android.view.View
import callback.IsPublicSexListener
import com.jalvilia.App
import com.jalvilia.page.discover.hotComment.HotCommentFragment
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.widget.dialog.IsPublicSexDialog
import com.belsavan.ad.openad.PangleOpenAdManager
import com.belsavan.ad.utils.ADPlatformInitUtils
import callbacks.DeleteCallback
import listener.SexClickListener
import popup.view.PopupInfo

/**
 * Delegates all interface methods to wrapped objects, using their own behavior. The library cases
 * of this merged lambda stand in SexDeleteAdInitListenerLibrary.
 */
class SexDeleteAdInitListener(target: Any?) :
    ADPlatformInitUtils.SdkInitListener,
    DeleteCallback,
    SexClickListener {
    @JvmField
    val target: Any?

    init {
        this.target = target
    }

    override fun onSexSelected(view: View, sex: Int) {
        onSexSelected(this.target, sex)
    }

    override fun onDeleteSuccess() {
        refreshHotComments(this.target)
    }

    override fun onSdkInitialized() {
        createOpenAdManager(this.target)
    }

    companion object {
        private fun onSexSelected(target: Any?, sex: Int) {
            val activity = target as UserInfoActivity
            // Values 1 and 2 open IsPublicSexDialog with that value; any other value, such as 0,
            // calls updateNickname instead.
            if (sex == 1 || sex == 2) {
                val popupInfo = PopupInfo()
                val dialog = IsPublicSexDialog(activity, IsPublicSexListener(activity, 1), sex)
                dialog.popupInfo = popupInfo
                dialog.show()
            } else {
                activity.updateNickname("0")
            }
        }

        private fun createOpenAdManager(target: Any?) {
            val app = target as App
            // The null check keeps a repeated init callback from replacing a manager that already
            // exists.
            if (App.pangleOpenAdManager == null) {
                App.pangleOpenAdManager = PangleOpenAdManager(app)
            }
        }

        private fun refreshHotComments(target: Any?) {
            val fragment = target as HotCommentFragment
            // A null binding, or a null prlRoot, skips the refresh.
            val binding = fragment.binding
            binding?.prlRoot?.refresh()
        }
    }
}
