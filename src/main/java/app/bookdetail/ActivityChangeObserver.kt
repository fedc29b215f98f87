/*
 * Reacts to each LiveData emission with an action picked by kind, ignoring the emitted value. With
 * kind 0 it shows a ContinueOrderDialog on a NovelDetailActivity. With kind 1 it restores
 * immersive mode on a ReadActivity. Any other kind shows an AdNotAvailableDialog on a
 * TaskActivity. The host passed in must match kind, or the cast in that branch throws.
 */
package app.bookdetail

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseActivity
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.task.ui.TaskActivity
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import popupstate.PopupCounter
import popup.view.PopupInfo

// kind selects the page: 0 novel detail, 1 read, otherwise task
class ActivityChangeObserver(val activityPage: BaseActivity<*>, val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if kind 0 is paired with any host other than
                // NovelDetailActivity.
                val activity = activityPage as NovelDetailActivity
                val isReady = NovelDetailActivity.defaultFlag
                // The dialog opens only while orderContinueFlag is null or empty and the page
                // reports resumed, so a background page gets no popup.
                if (TextUtils.isEmpty(H5Activity.orderContinueFlag) && activity.resumed) {
                    val p = PopupInfo()
                    p.listener = ReadActivity.PopupStateListener()
                    val dialogPop: BasePopupView = ContinueOrderDialog(activity)
                    dialogPop.popupInfo = p
                    dialogPop.show()
                }
            }

            1 -> {
                val activity = activityPage as ReadActivity
                val currentChapterIndex = ReadActivity.currentChapterIndex2
                // Immersive mode is restored only when no popup is open (PopupCounter.popupCount zero or below).
                if (PopupCounter.popupCount <= 0) {
                    activity.setImmersiveMode()
                }
            }

            else -> {
                val activity = activityPage as TaskActivity
                val defaultFlag = TaskActivity.initialIndex
                // On a finishing or destroyed TaskActivity nothing is shown. The check runs again
                // on every emission, so later changes can still show the dialog.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val p = PopupInfo()
                    val dialogPop = AdNotAvailableDialog(activity)
                    dialogPop.popupInfo = p
                    dialogPop.show()
                }
            }
        }
    }
}
