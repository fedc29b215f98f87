/*
 * Presents a centered cash reward popup for a ranking gift box. Its tip holds the box's time range
 * and order number, and it also shows a cash amount and an approximate points value. After the
 * popup library inflates the layout named by getImplLayoutId, it calls onCreate, which binds the
 * views, attaches the click handlers and writes the text. Tapping the action area hands the box to
 * the callback and then dismisses, while the close icon only dismisses.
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

public class TaskRankRewardCashDialog extends CenterPopupView {

    public static final int defaultIndex = 0;

    public Activity activity;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;
    public OpenBack openBack;
    public TextView tipText;
    public TextView cashNumText;
    public TextView rankGoldText;
    public LinearLayout doItLayout;
    public ImageView closeImage;

    public TaskRankRewardCashDialog(@NonNull Activity activity, TaskCenterBoxListResponse.TaskGiftBox TaskGiftBox, OpenBack openBack) {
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
        cashNumText = findViewById(R.id.tv_cash_num);
        rankGoldText = findViewById(R.id.tv_rank_gold);
        // The callback runs before dismiss, and a null callback only closes the popup.
        doItLayout.setOnClickListener(v -> {
            if (openBack != null) {
                openBack.open(giftBox);
            }
            dismiss();
        });
        closeImage.setOnClickListener(v -> dismiss());
        // A null box closes the popup at once, leaving the text views with their layout defaults;
        // the handlers above are already attached.
        if (giftBox == null) {
            dismiss();
            return;
        }
        // Begin and end times become one range such as 10:00~12:00 inside a colored font tag. It
        // fills the first format argument of the tip string, and the tagged order number fills the
        // second.
        String time = "<font color='#E61937' >" + giftBox.localBeginTime + "~";
        time = time + giftBox.localEndTime + "</font>";
        String no = "<font color='#E61937' >" + giftBox.orderNo + "</font>";

        tipText.setText(Html.fromHtml(activity.getString(R.string.rank_gold_no_demeter, time, no)));
        cashNumText.setText(giftBox.monetaryUnit + "" + giftBox.rewardAmount);
        // The points value is prefixed with ≈ and followed by the points label, so 300 shows as
        // ≈300 plus the label.
        rankGoldText.setText("≈" + giftBox.rewardGold + activity.getString(R.string.points));
    }

    @Override
    public BasePopupView show() {
        // Only show while the host activity is still alive
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            // Returning null lets the caller see that the popup was not shown.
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
        return R.layout.dialog_rank_reward_cash_layout;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

}
