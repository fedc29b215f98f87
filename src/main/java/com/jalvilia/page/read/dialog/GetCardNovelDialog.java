/*
 * Centered card-award popup. onCreate binds its views and attaches close and task listeners that
 * receive this dialog. It then fills a gradient title and a message built from the card title. It
 * changes the shared static ColorPalette.shadowColor on create and sets it back in onDismiss, so
 * the two must run as a pair or the changed value stays in the static field. A null card dismisses
 * the dialog right after the listeners are set. show() returns null when the activity is destroyed
 * or finishing.
 */
package com.jalvilia.page.read.dialog;

import theme.ColorPalette;

import span.GradientSpan;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.click.CardDialogCloseListener;
import app.dialog.click.CardDialogTaskListener;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;
import com.jalvilia.page.read.entity.IssueCardItem;

public class GetCardNovelDialog extends CenterPopupView {

    public Activity activity;
    public RelativeLayout coverLayout;
    public IssueCardItem issueCard;
    public TextView titleText;
    public TextView activityText;
    public TextView sendButton;
    public ImageView closeButton;

    public GetCardNovelDialog(@NonNull Activity activity, IssueCardItem issueCard) {
        super(activity);
        this.activity = activity;
        this.issueCard = issueCard;
    }

    @Override
    public void onCreate() {
        // Darker mask while this dialog is shown
        ColorPalette.shadowColor = Color.parseColor("#E6000000");
        titleText = (TextView) findViewById(R.id.tv_title);
        activityText = (TextView) findViewById(R.id.tv_activity);
        TextView infoText = (TextView) findViewById(R.id.tv_original_info);
        sendButton = (TextView) findViewById(R.id.tv_send);
        closeButton = findViewById(R.id.iv_close);
        coverLayout = (RelativeLayout) findViewById(R.id.rl_cover);

        // Listeners are attached before the null check, so the buttons are wired even when the
        // dialog dismisses at once.
        closeButton.setOnClickListener(new CardDialogCloseListener(this));
        sendButton.setOnClickListener(new CardDialogTaskListener(this));
        coverLayout.setOnClickListener(new CardDialogTaskListener(this));

        if (null == issueCard) {
            dismiss();
            return;
        }

        Object span;
        span = new GradientSpan(-16262, -5189);

        SpannableStringBuilder cardTitle = new SpannableStringBuilder(activity.getString(R.string.congrats_get_card));
        // The gradient span covers the whole title text, from index 0 to its length.
        cardTitle.setSpan(span, 0, cardTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.setText(cardTitle);

        // The card title fills the string resource's format argument. Every # in the result
        // becomes a space, so a title of A#B shows as A B.
        String cardTitle2 = activity.getString(R.string.check_out_my_card, issueCard.cardTitle);
        cardTitle2 = cardTitle2.replaceAll("#", " ");
        activityText.setText(cardTitle2);
    }

    @Override
    public BasePopupView show() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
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
    public void onDismiss() {
        // Restore the default mask color
        ColorPalette.shadowColor = Color.parseColor("#9F000000");
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_novel_get_card;
    }
}
