/*
 * Waits up to millisInFuture for a reward ad and checks once a second. As soon as
 * activity.isRewardAd(source) is true, the timer cancels itself and hides the loading dialog. If
 * time runs out, it hides the dialog and resets ReadActivity.adCountdownState.
 */
package app.reader.ui

import android.os.CountDownTimer
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.dialog.AdNotAvailableDialog2
import popup.view.PopupInfo

class AnswerCountDownTimer(
    val activity: ReadActivity,
    val source: String?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val source = source
        if (activity.isRewardAd(source)) {
            cancel()
            activity.dismissLoadingDialog()
        }
    }

    override fun onFinish() {
        activity.dismissLoadingDialog()
        ReadActivity.adCountdownState = 0
        val source = source
        // The two answer sources and any unlisted source end here with no popup. Only the
        // card-collect source shows the fallback dialog.
        if ("read_answer_right" == source || "read_answer_error" == source) {
            // ignore
        } else if ("read_collect_card" == source) {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = AdNotAvailableDialog2(activity)
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }
}
