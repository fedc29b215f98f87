/*
 * Centered sign-in confirmation popup for the task center. onCreate puts the reward text into the
 * gold label and builds the tips through HtmlTextBuilder only when that text is non-empty. When an
 * OK tap is accepted, it posts null to the registry entry named TaskCenterSignInEnd and then
 * dismisses the popup.
 */
package com.jalvilia.page.task.dialog;

import app.registry.NamedRegistry;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;

import app.utils.Utils;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import html.HtmlTextBuilder;

/**
 * 任务中心签到
 */
public class SigninSuccessDialog extends CenterPopupView {
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_layout;
    }

    @Override
    public void onCreate() {
        TextView doItLayout = findViewById(R.id.tv_ok);
        TextView signGold = findViewById(R.id.tv_sign_gold);
        TextView signTips = findViewById(R.id.tv_tips);
        String rewardGold = null;
        signGold.setText(rewardGold);
        // When the reward text is null or empty, the tips view keeps whatever the layout gave it.
        if (!TextUtils.isEmpty(rewardGold)) {
            HtmlTextBuilder builder = new HtmlTextBuilder();
            signTips.setText(builder.build(rewardGold));
        }
        doItLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isRapidCallOfType is keyed by the view id. When it reports a rapid repeat,
                // the click returns early, so the TaskCenterSignInEnd post and dismiss run only
                // for accepted taps.
                if (Utils.isRapidCallOfType(v.getId())) {
                    return;
                }
                NamedRegistry.getOrCreateAny(LiveDataConst.TaskCenterSignInEnd.name()).post(null);
                dismiss();
            }
        });
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        return null;
    }

    protected SigninSuccessDialog() {
        super(null);
    }
}
