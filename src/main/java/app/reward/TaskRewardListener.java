/*
 * Handles the reward ad result for the task activity. On success, it posts a ViewActionRunnable
 * built with the activity and 8 to the UI thread while the activity is alive, and otherwise clears
 * the shared show count and gold. A failed result does nothing.
 */
package app.reward;

import android.app.Activity;

import androidx.activity.ViewActionRunnable;

import com.jalvilia.page.task.ui.TaskActivity;
import com.belsavan.ad.reward.RewardADConstant;
import com.belsavan.ad.reward.RewardAdUtil;

public final class TaskRewardListener implements RewardAdUtil.RewardInterface {
    public final TaskActivity activity;

    public TaskRewardListener(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReward(boolean success, String adType, String adId, String adPosition, String adSource, String adName) {
        Activity host = this.activity;
        if (success) {
            // Both checks are needed because an activity can be finishing without yet being
            // destroyed.
            if (!host.isFinishing() && !host.isDestroyed()) {
                host.runOnUiThread(new ViewActionRunnable(host, 8));
            } else {
                // 页面已关闭时清空本次激励广告的计数
                RewardADConstant.rewardADShowCount = 0;
                RewardADConstant.rewardADShowGold = 0;
            }
        }
    }
}
