package app.task.ui;

import com.jalvilia.page.task.item.TaskCenterSignDelagate;
import com.belsavan.ad.reward.RewardAdUtil;

public final class RewardCallback implements RewardAdUtil.RewardInterface {

    public final SignCheckInTimer host;

    public RewardCallback(SignCheckInTimer timer) {
        host = timer;
    }

    /**
     * Every reward outcome, whatever the flag and strings, triggers sign-in through host's
     * delegate.
     */
    @Override
    public final void onReward(boolean b, String s, String s1, String s2, String s3, String s4) {
        TaskCenterSignDelagate.signIn(host.delegate);
    }
}
