/*
 * Centered popup inflated from dialog_reward_ad_continue_layout, with a do-it layout and an exit
 * text. onCreate finds these views and passes this dialog to two listeners:
 * InviteAndPopupClickListener with code 8 on the do-it layout, and ClickDispatcher2 with code 9 on
 * the exit text.
 */
package com.jalvilia.page.task.dialog;

import app.click.ClickDispatcher2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.impl.mediation.debugger.ui.testmode.InviteAndPopupClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class RewardAdContinueDialog extends CenterPopupView {

    public TextView exitView;
    public LinearLayout doItLayout;

    @Override
    public void onCreate(){
        doItLayout = findViewById(R.id.ll_do_it);
        TextView tipsView = findViewById(R.id.tv_mute_tip);
        TextView openView = findViewById(R.id.tv_open);
        exitView = findViewById(R.id.tv_exit);

        doItLayout.setOnClickListener(new InviteAndPopupClickListener(this, 8));

        exitView.setOnClickListener(new ClickDispatcher2(this, 9));
        throw null;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // The entrance is a 100 ms scale-and-fade from the center, built on the popup's content
        // view like the other dialogs in this package.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        return null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reward_ad_continue_layout;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    protected RewardAdContinueDialog() {
        super(null);
    }
}
