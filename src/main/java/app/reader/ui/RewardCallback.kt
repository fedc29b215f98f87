/*
 * Handles a rewarded-ad result in one of two ways fixed by kind. Kind 0 routes it by
 * ReadActivity.adCountdownState to a chapter reload, a posted registry event or an error-page
 * replacement. Any other kind signs in through the delegate of a SignCheckInTimer target.
 */
package app.reader.ui

import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.task.item.TaskCenterSignDelagate
import com.belsavan.ad.reward.RewardAdUtil

import app.model3.Events.IntHolder
import app.registry.NamedRegistry
import app.task.ui.SignCheckInTimer

class RewardCallback(val target: Any, val kind: Int) : RewardAdUtil.RewardInterface {
    override fun onReward(isComplete: Boolean, aid: String?, transId: String?, title: String?, media: String?, category: String?) {
        when (kind) {
            0 -> {
                val activity = target as ReadActivity
                val state = ReadActivity.adCountdownState
                // States 0, 3 and 4 act only on a completed ad, while state 2 posts 0 even when
                // isComplete is false; any other state does nothing.
                if (state == 0) {
                    if (isComplete) {
                        activity.loadChapterContent(1)
                    }
                } else if (state == 2) {
                    NamedRegistry.getOrCreateAny<Any>("DoubleRewardEvent").post(0)
                } else if (state == 3) {
                    if (isComplete) {
                        try {
                            activity.replaceErrorPage(true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (state == 4 && isComplete) {
                    NamedRegistry.getOrCreateAny<Any>("relifeevent").post(IntHolder(ReadActivity.savedOffset))
                }
            }
            else -> TaskCenterSignDelagate.signIn((target as SignCheckInTimer).delegate)
        }
    }
}
