/*
 * Shows a centered points reward popup for a ranking gift box, with a tip holding the box's time
 * range and order number, and the reward points followed by a sized points label. Once the popup
 * library inflates the layout from getImplLayoutId, onCreate binds the views, sets the click
 * handlers and fills the text. The action area gives the box to the callback and then closes, and
 * the close icon only closes.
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

public class TaskRankRewardGoldDemeterDialog extends CenterPopupView {

    public static final int defaultIndex = 0;

    public Activity activity;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    public OpenBack openBack;
    public TextView tipText;
    public TextView cashNumText;
    public LinearLayout doItLayout;
    public ImageView closeImage;

    public TaskRankRewardGoldDemeterDialog(@NonNull Activity activity,TaskCenterBoxListResponse.TaskGiftBox TaskGiftBox, OpenBack openBack) {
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
        // Only the amount view is bound here, and it holds the points figure together with its
        // label.
        cashNumText = findViewById(R.id.tv_cash_num);
        // Handlers are set before the null check, so both buttons still work when there is no box.
        // The callback runs before dismiss.
        doItLayout.setOnClickListener(v -> {
            if (openBack != null) {
                openBack.open(giftBox);
            }
            dismiss();
        });
        closeImage.setOnClickListener(v -> dismiss());
        // A missing box closes the popup right after inflation.
        if (giftBox == null) {
            dismiss();
            return;
        }
        // The two times form a range such as 10:00~12:00 inside a colored font tag, and that tag
        // and the tagged order number fill the tip string's two format arguments.
        String time = "<font color='#E61937' >" + giftBox.localBeginTime + "~";
        time = time + giftBox.localEndTime + "</font>";
        String no = "<font color='#E61937' >" + giftBox.orderNo + "</font>";

        tipText.setText(Html.fromHtml(activity.getString(R.string.rank_gold_demeter,time, no)));

        // Only the points label sits inside the font tag. Its size is the dp_20 dimension as whole
        // pixels from getDimensionPixelOffset, so a value of 60 gives "1200 <font size='60px'>"
        // and then the label and closing tag.
        String showGoldText = giftBox.rewardGoldStr
                + " <font size='"+ activity.getResources().getDimensionPixelOffset(R.dimen.dp_20) + "px'>" + activity.getString(R.string.points) + "</font>";
        HtmlTextBuilder htmlTextBuilder = new HtmlTextBuilder();
        cashNumText.setText(htmlTextBuilder.build(showGoldText));
    }

    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            // Returning null tells the caller that nothing was shown.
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
        return R.layout.dialog_rank_reward_gold_demete_layout;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

}
