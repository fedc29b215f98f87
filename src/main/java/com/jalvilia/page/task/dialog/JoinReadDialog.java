/*
 * Centered popup shown when the user joins a reading challenge. It fills in the reset time and two
 * approximate reward totals from QueryReadChallengeDetailResp, and the OK button closes it. Every
 * dismissal, whatever triggers it, posts an empty string to the registry entry named
 * REFRESHREAD_EARN_POINT, which signals whatever observes that entry.
 */
package com.jalvilia.page.task.dialog;

import app.registry.NamedRegistry;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class JoinReadDialog extends CenterPopupView {
    public Activity activity;
    public QueryReadChallengeDetailResp readChallengeDetail;

    public JoinReadDialog(@NonNull Activity context, QueryReadChallengeDetailResp readChallengeDetail) {
        super(context);
        activity = context;
        this.readChallengeDetail = readChallengeDetail;
    }

    @Override
    public void onCreate() {
        TextView hoursTextView = findViewById(R.id.tv_hours);
        TextView dailyPointTextView = findViewById(R.id.tv_daily_point);
        TextView dailyChallTextView = findViewById(R.id.tv_daily_chall);
        TextView okTextView = findViewById(R.id.tv_ok);
        // readChallengeDetail must be non-null here, because its fields are read without a check.
        // The reset time is wrapped in bold, red font markup, placed into the Valid_for_24_hours
        // string and parsed by Html.fromHtml. For example, a resetTime of 12 becomes <b><font
        // color='#FF493E' >12</font></b> inside that sentence.
        String text = new StringBuilder().append("<b><font color='#FF493E' >").append(readChallengeDetail.resetTime).append("</font></b>").toString();
        hoursTextView.setText(Html.fromHtml(activity.getString(R.string.Valid_for_24_hours, text)));
        // Each reward total is prefixed with "≈", so a value of 150 is shown as "≈150".
        dailyPointTextView.setText(new StringBuilder().append("≈").append( readChallengeDetail.richangReadTotalReward));
        dailyChallTextView.setText(new StringBuilder().append("≈").append( readChallengeDetail.challengeReadTotalReward));

        okTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        NamedRegistry.getOrCreateAny(LiveDataConst.REFRESHREAD_EARN_POINT.name()).post("");
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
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
    public int getImplLayoutId() {
        return R.layout.dialog_join_read;
    }
}
