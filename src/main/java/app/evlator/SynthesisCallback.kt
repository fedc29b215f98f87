/*
 * Handles the card-synthesis response. After the loading dialog closes, a result typed "success"
 * reloads the task count and shows the composed-card dialog. Any other type opens the ask-for-card
 * popup for the current task.
 */
package app.evlator

import app.netcall.ResultCallback
import com.jalvilia.net.response.SynthesisCardResp
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.jalvilia.widget.dialog.ComposedCardDialog
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import popup.view.PopupInfo

class SynthesisCallback(private val activity: EvlaTorTaskActivity) : ResultCallback {
    override fun onResult(data: Any?) {
        // A null response passes the cast and, after the dialog closes, shows nothing.
        val result = data as SynthesisCardResp?
        if (activity.isDestroyed || activity.isFinishing) return

        // 关闭合成中的菊花框
        activity.dismissLoadingDialog()
        result?.let {
            // The type check is case-sensitive, and any other value, including null, counts as
            // failure.
            if ("success" == result.type) {
                // 合成成功
                activity.viewModel.loadTaskCount()
                val infoL = PopupInfo()
                val composedCardDialog = ComposedCardDialog(activity, it)
                composedCardDialog.popupInfo = infoL
                composedCardDialog.show()

            } else {
                // 合成失败
                val mInfoL = PopupInfo()
                mInfoL.hasStatusBarShadow = true
                // A back press does not close this popup.
                mInfoL.dismissOnBackPressed = false
                mInfoL.hasBlurBg = true
                val fullScreenPopupView =
                    InviteAndAskCardDialog(
                        activity,
                        InviteAndAskCardDialog.SHOW_TYPE.Ask,
                        activity.taskId
                    )
                fullScreenPopupView.popupInfo = mInfoL
                fullScreenPopupView.show()
            }
        }
    }


}
