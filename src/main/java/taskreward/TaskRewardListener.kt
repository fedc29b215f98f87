/*
 * Handles the rewarded ad's result for the invite-and-task fragment. Without a reward nothing
 * happens. With one, a ViewActionRunnable for the fragment is posted to the host activity's UI
 * thread; a closed page instead resets the reward counters.
 */
package taskreward

import androidx.activity.ViewActionRunnable
import com.belsavan.ad.reward.RewardADConstant
import com.belsavan.ad.reward.RewardAdUtil
import com.jalvilia.page.inviteTask.InviteAndTaskFragment

/** The invite-and-task tab's rewarded-ad result: on a reward, offers the next round on the UI thread. */
class TaskRewardListener(val fragment: InviteAndTaskFragment) : RewardAdUtil.RewardInterface {
    override fun onReward(
        reward: Boolean, rewardAmount: String?, rewardName: String?,
        espositionCode: String?, adresourcename: String?, adresourceid: String?
    ) {
        if (!reward) return
        val host = fragment.activity
        // fragment.activity is null once the fragment is detached; a finishing or destroyed host
        // gets no UI work posted to it.
        if (host != null && !host.isFinishing && !host.isDestroyed) {
            host.runOnUiThread(ViewActionRunnable(fragment, 5))
        } else {
            // 页面已关闭时清空本次激励广告的计数
            RewardADConstant.rewardADShowCount = 0
            RewardADConstant.rewardADShowGold = 0
        }
    }
}
