/*
 * Short centered popup that shows a gold reward as "+" followed by the given text and closes
 * itself through a DismissRunnable posted 2000 ms after creation. showRewardGoldDialog builds the
 * popup, attaches a new PopupInfo, and calls show. show displays the popup only while the host
 * activity is alive.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;

import popup.view.DismissRunnable;
import popup.view.PopupInfo;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class TaskNewRewardGoldDialog extends CenterPopupView {
    public String goldText;
    public Activity activity;

    public TaskNewRewardGoldDialog(@NonNull Activity context, String goldText) {
        super(context);
        activity = context;
        this.goldText = goldText;
    }

    @Override
    public void onCreate() {
        TextView goldTextView = findViewById(R.id.tv_gold);
        // For example, a goldText of "50" is shown as "+50", and a null goldText is shown as
        // "+null".
        goldTextView.setText("+" + goldText);
        // The close is posted on the popup's handler, so the popup disappears 2 seconds after
        // onCreate without any user action.
        handler.postDelayed(new DismissRunnable(this), 2000);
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

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_reward_gold_layout;
    }

    /**
     * The PopupInfo is assigned before show is called. The show result is not checked, so nothing
     * appears if the activity is already finishing.
     */
    public static void showRewardGoldDialog(Activity context, String goldText) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.I1I = false;
        TaskNewRewardGoldDialog rewardGoldDialog = new TaskNewRewardGoldDialog(context, goldText);
        rewardGoldDialog.popupInfo = popupInfo;
        rewardGoldDialog.show();
    }
}
