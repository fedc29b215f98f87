/*
 * Runs one deferred UI action chosen by kind. Kind 5 and the fallback branch read and clear the
 * shared counters in RewardADConstant. They add the gold from the last video to the screen's
 * claimedCoins, then either offer the next reward or reset the screen. Kind 6 prepares the reading
 * screen before it loads chapters, and kind 7 scrolls the task list.
 */
package androidx.activity

import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.ui.TaskActivity
import com.jalvilia.page.task.widget.TopSmoothScroller
import com.jalvilia.util.BrightnessUtil
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardADConstant
import com.tencent.mmkv.MMKV

/**
 * The kind selects the action and the type target must have; a mismatched pair throws
 * ClassCastException when run. Kinds 1 to 3, AppLovin's own, are in AdViewActionRunnable.
 */
class ViewActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            4 -> {
                val refresher = target as Function0<*>
                refresher.invoke()
            }
            5 -> {
                val fragment = target as InviteAndTaskFragment
                // The reward is credited only for a live, unfinished activity with a loaded task
                // state. Otherwise both shared counters are cleared and the gold the last dialog
                // offered is dropped.
                if (fragment.activity?.isDestroyed != true &&
                    fragment.activity?.isFinishing != true &&
                    fragment.taskStateResponse != null
                ) {
                    // The video just shown pays what its dialog offered, as the task screen's branch counts it.
                    fragment.claimedCoins += RewardADConstant.rewardADShowGold
                    RewardADConstant.rewardADShowGold = 0
                    val rewardADShowCount = RewardADConstant.rewardADShowCount
                    // The count is the number of videos already shown. Once it reaches the number
                    // of reward texts there is no next step to offer: with three texts and a count
                    // of 3, the reward is claimed and reset.
                    if (rewardADShowCount >= fragment.rewardTexts.size) {
                        fragment.claimRewardAndReset()
                    } else if (ADUtil.isShowAdViewByCode("active_top_reward")) {
                        val previousReward: String
                        val nextReward: String
                        // After at least one video, the dialog shows the text for the step just
                        // earned and for the next step, so a count of 2 shows texts 1 and 2.
                        // Before any video, the first amount comes from the task state's
                        // adcolonyGold.
                        if (rewardADShowCount > 0) {
                            previousReward = fragment.rewardTexts[rewardADShowCount - 1]
                            nextReward = fragment.rewardTexts[RewardADConstant.rewardADShowCount]
                        } else {
                            previousReward = fragment.taskStateResponse!!.adcolonyGold
                            nextReward = fragment.rewardTexts[0]
                        }
                        fragment.context?.let {
                            BaseRewardDialog.show(
                                it,
                                true,
                                false,
                                false,
                                null,
                                "taskReward",
                                previousReward,
                                nextReward,
                                InviteAndTaskFragment.RewardDialogListener(
                                    nextReward,
                                    fragment
                                )
                            )
                        }
                    } else {
                        fragment.claimRewardAndReset()
                    }
                } else {
                    RewardADConstant.rewardADShowCount = 0
                    RewardADConstant.rewardADShowGold = 0
                }
            }
            6 -> {
                val activity = target as ReadActivity
                // immersive fullscreen: hide the status bar and the navigation bar
                val decorView = activity.window.decorView
                // Both flag sets are ORed into the current flags, so flags that are already set
                // stay set.
                decorView.systemUiVisibility = decorView.systemUiVisibility or 5380
                val decorView2 = activity.window.decorView
                decorView2.systemUiVisibility = decorView2.systemUiVisibility or 4866
                var brightProgress = 0
                try {
                    brightProgress = MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("bright_progress", 0)
                } catch (e: Exception) {
                }

                // A stored value of 0, or a failed read, leaves the brightness untouched.
                // Otherwise the value is read again and passed to setBrightness.
                if (brightProgress != 0) {
                    var progress = 0
                    try {
                        progress = MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("bright_progress", 0)
                    } catch (e: Exception) {
                    }
                    BrightnessUtil.setBrightness(activity, progress)
                }
                activity.loadChapters(true)
            }
            7 -> {
                val scroller = target as TaskCenterFragment.TaskCenterScroller
                scroller.fragment.activity?.let {
                    val topSmoothScroller =
                        TopSmoothScroller(it).apply {
                            targetPosition = 5
                        }
                    // Without a layout manager no scroll starts, but scrollOffset is still set to
                    // 0 whenever the fragment has an activity.
                    if (scroller.fragment.taskRecyclerView.layoutManager != null) {
                        scroller.fragment.taskRecyclerView.layoutManager!!.startSmoothScroll(
                            topSmoothScroller
                        )
                    }
                    scroller.fragment.scrollOffset = 0
                }
            }
            else -> {
                // Any kind outside 0 and 4 to 7 lands here, so target must then be a TaskActivity.
                val activity = target as TaskActivity
                // Any exception here is caught and ignored, including a NumberFormatException from
                // a non-numeric adcolonyGold, so the action just stops.
                try {
                    if (activity.taskStateResponse != null) {
                        val randomGold = activity.randomGold
                        // When randomGold is not positive or rewardIds is empty, adcolonyGold is
                        // credited once and the state is reset.
                        if (randomGold > 0 && activity.rewardIds.size > 0) {
                            // Before any video is counted, the credit comes from adcolonyGold
                            // parsed as an Int. After that, the gold of the video just shown is
                            // added and then cleared so it is not counted twice.
                            if (RewardADConstant.rewardADShowCount == 0) {
                                activity.claimedCoins += activity.taskStateResponse!!.adcolonyGold.toInt()
                            } else {
                                activity.claimedCoins += RewardADConstant.rewardADShowGold
                                RewardADConstant.rewardADShowGold = 0
                            }
                            val rewardADShowCount = RewardADConstant.rewardADShowCount
                            // Another page is built after 500 ms only while the count is below
                            // both limits. With randomGold 3, two rewardIds and a count of 2, the
                            // state resets instead.
                            if (rewardADShowCount < activity.randomGold && rewardADShowCount < activity.rewardIds.size) {
                                activity.handler.postDelayed({ activity.initViewPager() }, 500L)
                            } else {
                                activity.resetRewardState()
                            }
                        } else {
                            activity.claimedCoins += activity.taskStateResponse!!.adcolonyGold.toInt()
                            activity.resetRewardState()
                        }
                        if (RewardADConstant.rewardADShowCount == 0) {
                            activity.requestTaskState()
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
