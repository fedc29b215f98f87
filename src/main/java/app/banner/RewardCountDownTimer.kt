/*
 * Polls once per second, for up to timeOut milliseconds, whether the bubble reward ad is ready. On
 * the first tick where it is ready, polling stops, the ad plays with the referenced callback and
 * the dialog closes.
 */
package app.banner

import android.os.CountDownTimer
import com.jalvilia.widget.BubbleView
import com.belsavan.ad.reward.RewardAdUtil
import kotlin.jvm.internal.Ref

class RewardCountDownTimer(
    val callbackRef: Ref.ObjectRef<RewardAdUtil.RewardInterface>,
    val bubbleView: BubbleView,
    timeOut: Long,
) : CountDownTimer(timeOut, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (RewardAdUtil.getInstance().isRewardAdReady("bubble_readward_video")) {
            cancel()
            // callbackRef.element is read only now, so a callback assigned after construction is
            // the one used.
            RewardAdUtil.getInstance().playRewardAd("bubble_readward_video", callbackRef.element)
            bubbleView.dismissDialog()
        }
    }

    override fun onFinish() {
        // Time ran out with no ad ready, so the dialog closes without playing one.
        bubbleView.dismissDialog()
    }
}
