/*
 * Acts on the result of a rewarded ad shown from a reward dialog, picking a follow-up by the
 * dialog's openType. Bubble rewards start a BubbleRewardAction on the main thread. Lottery and
 * task types close the dialog and notify its callback. Quiz switches the dialog to its confirm
 * view.
 */
package app.share

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.View
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.belsavan.ad.reward.RewardAdUtil

internal class BubbleRewardListener(
    private val dialog: BaseRewardDialog,
    private val item: BubbleListItem?
) : RewardAdUtil.RewardInterface {
    override fun onReward(success: Boolean, rewardType: String?, rewardName: String?, rewardId: String?, rewardAmount: String?, rewardExtra: String?) {
        // An unsuccessful reward leaves the dialog unchanged, and no branch reads the other reward
        // arguments.
        if (!success) return
        // Any openType not listed below does nothing.
        when (dialog.openType) {
            "Bubble" -> {
                // Without a bubble item nothing happens and the dialog stays open.
                if (item == null) return
                CoroutineScope(Dispatchers.Main).launch { BubbleRewardAction(dialog, item, "Y").execute() }
            }
            "lotteryCard" -> {
                dialog.dismiss()
                dialog.callBack?.onAdStart(dialog.openType)
            }
            "lotteryPoint" -> {
                dialog.dismiss()
                dialog.callBack?.onAdStart(dialog.openType)
            }
            "lotteryDouble" -> {
                dialog.dismiss()
                dialog.callBack?.onAdStart(dialog.openType)
            }
            "taskClick" -> {
                dialog.dismiss()
                dialog.callBack?.onAdStart(dialog.openType)
            }
            "quiz" -> {
                // Unlike the other types, quiz keeps the dialog open and swaps in the confirm
                // layout before notifying the callback.
                dialog.tvTitle?.visibility = View.GONE
                dialog.winDoubleLayout?.visibility = View.GONE
                dialog.confirmLayout?.visibility = View.VISIBLE
                dialog.startCountDown()
                dialog.loadNativeAd("popup_below_native")
                dialog.loadBalance()
                dialog.callBack?.onAdStart(dialog.openType)
            }
        }
    }
}
