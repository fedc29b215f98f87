/*
 * Waits for the reward ad on the active_check_in placement, checking readiness on each tick. The
 * first ready check dismisses the loading dialog, cancels the timer and plays the ad with a
 * RewardCallback bound to this timer.
 */
package app.task.ui;

import android.os.CountDownTimer;

import app.reader.ui.RewardCallback;
import com.google.android.play.integrity.internal.ToastHelper;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.item.TaskCenterSignDelagate;
import com.belsavan.ad.reward.RewardAdUtil;

public class SignCheckInTimer extends CountDownTimer {
    public final TaskCenterSignDelagate delegate;

    /**
     * millisInFuture is the total wait and countDownInterval the tick interval, both in ms, as
     * CountDownTimer expects.
     */
    public SignCheckInTimer(TaskCenterSignDelagate delegate, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.delegate = delegate;
    }

    @Override
    public void onFinish() {
        this.delegate.fragment.dismissLoadingDialog();
        // At timeout the dialog is always dismissed. The ad still plays if it is ready now;
        // otherwise a short toast reports insufficient video resources.
        if (RewardAdUtil.getInstance().isRewardAdReady("active_check_in")) {
            cancel();
            RewardAdUtil.getInstance().playRewardAd("active_check_in", new RewardCallback(this, 1));
            return;
        }
        ToastHelper.showShort(this.delegate.activity, R.string.insufficient_video_resources);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (RewardAdUtil.getInstance().isRewardAdReady("active_check_in")) {
            this.delegate.fragment.dismissLoadingDialog();
            // Cancelling before playing stops further ticks, so later ticks do not start the ad
            // again.
            cancel();
            RewardAdUtil.getInstance().playRewardAd("active_check_in", new RewardCallback(this, 1));
        }
    }
}
