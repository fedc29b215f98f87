/*
 * Shows a centered reward popup whose message comes from one of two format strings filled with the
 * caller's reward text, and its OK text closes it. The popup appears only for a live activity, and
 * it scales and fades in from the center over 100 ms.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;

public class AdViewRewardSuccessDialog extends CenterPopupView {
    public Activity activity;
    public String rewardText;
    /**
     * Chooses the message template: true uses the tips string and false the success string. Both
     * take rewardText as their only argument.
     */
    public boolean rewardTipsMode;


    public AdViewRewardSuccessDialog(@NonNull Activity activity, String rewardText, boolean rewardTipsMode) {
        super(activity);
        this.activity = activity;
        this.rewardText = rewardText;
        this.rewardTipsMode = rewardTipsMode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_viewing_rewards_layout;
    }

    @Override
    public void onCreate() {
        TextView ok = findViewById(R.id.tv_ok);
        TextView tvRewardGold = findViewById(R.id.tv_reward_gold);

        if (rewardTipsMode) {

            // rewardText goes in unchanged as the format argument, so a null value is printed as
            // the text "null".
            tvRewardGold.setText(activity.getString(R.string.view_reward_tips, rewardText));
        } else {
            tvRewardGold.setText(activity.getString(R.string.view_reward_success, rewardText));
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is null, destroyed or finishing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        } else {
            return null;
        }
    }

    @Override
    public com.lxj.xpopup.animator.PopupAnimator getPopupAnimator() {
        return new com.lxj.xpopup.animator.ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }
}
