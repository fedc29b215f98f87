/*
 * Shows a reward message from the now_free_of_ad string and an amount in a centered popup, and its
 * OK text closes it. The amount becomes text once in the constructor and is inserted into the
 * message in onCreate. The popup appears only for a live activity and scales and fades in over 100
 * ms.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.TextJoinHelper;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;

public class FreeADSuccessDialog extends CenterPopupView {
    public Activity activity;
    public String rewardText;


    public FreeADSuccessDialog(@NonNull Activity activity, int rewardGold) {
        super(activity);
        this.activity = activity;
        // The int amount is converted once here through TextJoinHelper.withSuffix with an empty
        // suffix; onCreate reads the stored text.
        this.rewardText = TextJoinHelper.withSuffix(rewardGold, "");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_ad_success_layout;
    }

    @Override
    public void onCreate() {
        TextView ok = findViewById(R.id.tv_ok);
        TextView tvRewardGold = findViewById(R.id.tv_reward_gold);
        tvRewardGold.setText(activity.getString(R.string.now_free_of_ad, rewardText));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the activity is null, destroyed or finishing.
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
