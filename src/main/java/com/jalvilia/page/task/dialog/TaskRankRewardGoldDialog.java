/*
 * Presents a centered points reward popup for a ranking gift box, filling a tip with the box's
 * time range and order number, plus the reward points followed by a sized points label. After the
 * popup library inflates the layout named by getImplLayoutId, onCreate binds the views, attaches
 * the click handlers and writes the text. Tapping the action area hands the box to the callback
 * and closes, while the close icon only closes.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;
import com.jalvilia.page.task.net.OpenBack;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;

import html.HtmlTextBuilder;

public class TaskRankRewardGoldDialog extends CenterPopupView {

    public static final int defaultIndex = 0;

    public Activity activity;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    public OpenBack openBack;
    public TextView tipText;
    public TextView cashNumText;
    public LinearLayout doItLayout;
    public ImageView closeImage;

    public TaskRankRewardGoldDialog(@NonNull Activity activity,TaskCenterBoxListResponse.TaskGiftBox TaskGiftBox, OpenBack openBack) {
        super(activity);
        this.activity = activity;
        this.giftBox = TaskGiftBox;
        this.openBack = openBack;
    }

    @Override
    public void onCreate() {
        doItLayout = findViewById(R.id.ll_do_it);
        closeImage = findViewById(R.id.iv_dlg_close);
        tipText = findViewById(R.id.tv_mute_tip);
        // This view shows the points figure and its label, not cash.
        cashNumText = findViewById(R.id.tv_cash_num);
        // Attaching handlers before the null check keeps both buttons working when there is no
        // box. A null callback only closes the popup.
        doItLayout.setOnClickListener(v -> {
            if (openBack != null) {
                openBack.open(giftBox);
            }
            dismiss();
        });
        closeImage.setOnClickListener(v -> dismiss());
        // Without a box the popup dismisses itself right after inflation.
        if (giftBox == null) {
            dismiss();
            return;
        }
        // The begin and end times join into a range like 10:00~12:00 wrapped in a colored font
        // tag. It is the first format argument of the tip string, and the tagged order number is
        // the second.
        String time = "<font color='#E61937' >" + giftBox.localBeginTime + "~";
        time = time + giftBox.localEndTime + "</font>";
        String no = "<font color='#E61937' >" + giftBox.orderNo + "</font>";

        tipText.setText(Html.fromHtml(activity.getString(R.string.rank_gold_no_demeter,time, no)));

        // The points label alone gets a font size in pixels, taken from the dp_20 dimension and
        // truncated to an int. If that value is 60, the markup reads "1200 <font size='60px'>"
        // followed by the label and "</font>".
        String showGoldText = giftBox.rewardGoldStr
                + " <font size='"+ activity.getResources().getDimensionPixelOffset(R.dimen.dp_20) + "px'>" + activity.getString(R.string.points) + "</font>";
        HtmlTextBuilder htmlTextBuilder = new HtmlTextBuilder();
        cashNumText.setText(htmlTextBuilder.build(showGoldText));
    }

    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            // Returning null instead of this lets callers see that the popup was not shown.
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_no_demete_layout;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

}
