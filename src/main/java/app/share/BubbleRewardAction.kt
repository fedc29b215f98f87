/*
 * Requests a bubble reward off the main thread through GiveRewardCall, then updates the reward
 * dialog only if that request succeeded.
 */
package app.share

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.widget.dialog.BaseRewardDialog

class BubbleRewardAction(
    private val dialog: BaseRewardDialog,
    private val item: BubbleListItem,
    private val source: String
) {

    suspend fun execute() {
        val rewards = withContext(Dispatchers.Default) {
            GiveRewardCall(item, source).call()
        }
        // A null result means the request failed, so the dialog is left unchanged; only a dialog
        // opened as "Bubble" is refreshed.
        rewards?.let {
            if (dialog.openType == "Bubble") {
                dialog.closeShowAD = false
                dialog.showDouble = false
                dialog.showOK = false
                dialog.bindViews()
                dialog.loadBalance()
                dialog.loadNativeAd("popup_below_native")
            }
        }
    }
}
