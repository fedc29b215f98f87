/*
 * Centered tips popup for beginner tasks. onCreate binds the do-it layout, the close icon and the
 * tips text, attaches ClickRouter with code 8 and ActionClickListener with code 6 (each given this
 * dialog), and sets the tips text. show runs only while the host activity is alive and returns
 * null otherwise.
 */
package com.jalvilia.page.task.dialog;

import app.click.ClickRouter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.search.ActionClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * 新手任务提示
 */
public class TaskNewTaskTipsDialog extends CenterPopupView {
    public Activity activity;

    public TaskNewTaskTipsDialog(@NonNull Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void onCreate() {
        doItLayout = findViewById(R.id.ll_do_it);
        closeImage = findViewById(R.id.iv_dlg_close);
        tipsText = findViewById(R.id.tv_mute_tip);
        doItLayout.setOnClickListener(new ClickRouter(this, 8));
        closeImage.setOnClickListener(new ActionClickListener(this, 6));
        // The two tip strings are joined with a line break, so they appear as two lines in one
        // text view.
        tipsText.setText(activity.getString(R.string.new_task_tip_one) + "\n" + activity.getString(R.string.new_task_tip_two));
    }

    @Override
    public BasePopupView show() {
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

    /**
     * These fields are assigned only in onCreate, so they stay null until the popup has been
     * created.
     */
    public LinearLayout doItLayout;
    public TextView tipsText;
    public ImageView closeImage;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_tips_layout;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }
}
