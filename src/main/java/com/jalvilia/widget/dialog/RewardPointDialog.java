/*
 * Centred popup that shows a reward amount and closes itself one second after it is created.
 * show() does nothing when the Activity is null, destroyed or finishing.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

/**
 * 奖励积分弹窗
 */
public class RewardPointDialog extends CenterPopupView {
    public Activity activity;
    public String rewardText;

    public RewardPointDialog(@NonNull Activity activity,String rewardText) {
        super(activity);
        this.activity = activity;
        this.rewardText = rewardText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_point_layout;
    }

    @Override
    public void onCreate() {
        TextView reward_point = findViewById(R.id.tv_reward_point);


        // A "+ " prefix is added to the reward text, e.g. "20" is shown as "+ 20".
        reward_point.setText("+ "+rewardText);

        // The no-argument Handler is tied to the looper of the thread running onCreate, so dismiss
        // is posted back to that thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },1000L);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public BasePopupView show() {
        // Returns null when the popup is not shown, so callers must not assume a popup is
        // returned.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }
}
