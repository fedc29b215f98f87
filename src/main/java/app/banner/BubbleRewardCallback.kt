/*
 * Handles the result of a rewarded ad: only when a reward is granted and the image view still
 * holds a bubble item is that bubble reported to the BubbleView as clicked, with the "Y" flag.
 */
package app.banner

import com.jalvilia.widget.BubbleImageView
import com.jalvilia.widget.BubbleView
import com.belsavan.ad.reward.RewardAdUtil

class BubbleRewardCallback(val imageView: BubbleImageView, val bubbleView: BubbleView) : RewardAdUtil.RewardInterface {

    override fun onReward(
        isReward: Boolean,
        adDateilId: String?,
        placementId: String?,
        unitId: String?,
        requestId: String?,
        dislikeChosen: String?
    ) {
        if (isReward) {
            val bubbleItem = imageView.mBubbleItem
            if (bubbleItem != null) {
                bubbleView.onBubbleClick(imageView, bubbleItem, "Y")
            }
        }
    }
}
