/*
 * Centered popup announcing chips earned on sign-in. onCreate builds one tips line from two string
 * resources placed around the styled chip quantity. It wires the close icon to dismiss and the OK
 * text to a ClickDispatcher built with this dialog and code 9. show runs only while the host
 * activity is alive and returns null otherwise.
 */
package com.jalvilia.page.task.dialog;

import app.click.ClickDispatcher;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.SignInSuccessfullyResponse;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class SigninSuccessRewardDialog extends CenterPopupView {
    public Activity activity;
    public SignInSuccessfullyResponse.ChipBean chipBean;

    public SigninSuccessRewardDialog(@NonNull Activity context, SignInSuccessfullyResponse.ChipBean chipBean) {
        super(context);
        activity = context;
        this.chipBean = chipBean;
    }

    @Override
    public void onCreate() {
        ImageView doItLayout = findViewById(R.id.iv_dlg_close);
        TextView doExitLayout = findViewById(R.id.tv_ok);
        TextView tips = findViewById(R.id.tv_tips);
        String getRewardChips1 = activity.getString(R.string.get_reward_chips1);
        // chipBean must be non-null, because quantity is read without a check. The quantity is
        // padded with one space on each side, so 5 becomes " 5 " with length 3, and each span
        // below covers that whole range.
        String rewardStr = " " + chipBean.quantity + " ";
        SpannableString spannableString = new SpannableString(rewardStr);
        SpannableString getRewardChips2 = new SpannableString(activity.getString(R.string.get_reward_chips2));
        // The quantity is drawn at size 24 in dip units (the true flag), in #F7AE1A and in bold.
        // The trailing text gets only the colour, and the leading text keeps default styling.
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), 0, rewardStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, rewardStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, rewardStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end index re-reads the same resource, so it equals the length of the trailing text
        // and the colour span covers all of it.
        getRewardChips2.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, activity.getString(R.string.get_reward_chips2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appending spannables keeps their spans, so the final line reads as the plain leading
        // text, the styled quantity and then the coloured trailing text.
        SpannableStringBuilder tipsStr = new SpannableStringBuilder();
        tipsStr.append(getRewardChips1);
        tipsStr.append(spannableString);
        tipsStr.append(getRewardChips2);
        tips.setText(tipsStr);
        doExitLayout.setOnClickListener(new ClickDispatcher(this, 9));
        doItLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // A destroyed or finishing activity skips super.show and returns null instead of the
        // popup.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        }
        return null;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_signin_success_reward_layout;
    }
}
