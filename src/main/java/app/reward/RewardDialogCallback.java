/*
 * Bridges the reward dialog to the reward ad. When the dialog starts an ad and the
 * "active_top_reward" ad is ready, it raises the shared show count, stores the gold amount and
 * plays the ad with the activity's callback. Otherwise it resets the task activity's reward state,
 * which it also does on close.
 */
package app.reward;

import androidx.annotation.NonNull;

import com.jalvilia.page.task.ui.TaskActivity;
import com.jalvilia.widget.dialog.BaseRewardDialog;
import com.belsavan.ad.reward.RewardADConstant;
import com.belsavan.ad.reward.RewardAdUtil;

public class RewardDialogCallback implements BaseRewardDialog.RewardCallback {
    public final TaskActivity activity;
    public final String rewardGold;

    public RewardDialogCallback(TaskActivity activity, String rewardGold) {
        this.activity = activity;
        this.rewardGold = rewardGold;
    }

    @Override
    public void onAdStart(@NonNull String adType) {
        if (RewardAdUtil.getInstance().isRewardAdReady("active_top_reward")) {
            RewardADConstant.rewardADShowCount++;
            // Integer.valueOf throws NumberFormatException if rewardGold is not a decimal number.
            RewardADConstant.rewardADShowGold = Integer.valueOf(rewardGold);
            RewardAdUtil.getInstance().playRewardAd("active_top_reward", activity.rewardCallback, true);
        } else {
            activity.resetRewardState();
        }
    }

    @Override
    public void onAdClose(@NonNull String adType) {
        activity.resetRewardState();
    }
}
