/*
 * Shows a centered XPopup notice from the ad-not-available layout, and its OK text closes it. The
 * popup appears only while its host activity is alive, and it scales and fades in from the center
 * over 100 ms.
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

public class AdNotAvailableDialog extends CenterPopupView {
    /**
     * show() reads this to check whether the host can still display a popup.
     */
    public Activity activity;

    public AdNotAvailableDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_layout;
    }

    @Override
    public void onCreate() {
        TextView ok = findViewById(R.id.tv_ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public BasePopupView show() {
        // A null, destroyed or finishing activity makes show() return null without showing, so
        // callers must null-check the result before they chain on it.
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
