/*
 * Centred popup that presents a WordCard for sending, with an invite-code field, the card's cover,
 * name and code, and a line saying who gave it. While it is open it sets the shared
 * ColorPalette.shadowColor and puts it back in onDismiss, so the two calls must stay paired. The
 * close and send buttons pass this popup to click dispatchers, and a null card closes the popup as
 * soon as it is created.
 */
package com.jalvilia.widget.dialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import theme.ColorPalette;

import textspan.GradientColorSpan;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.TextJoinHelper;

import app.hooks.ClickHandler2;
import app.hooks.ClickDispatchListener;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.WordCard;

public class SendCardDialog extends CenterPopupView {
    public TextView titleView;
    public TextView originalInfoView;
    public TextView sendView;
    public ImageView coverView;
    public ImageView closeView;
    public EditText inviteCodeInput;
    public TextView wordNameView;
    public TextView cardIdView;

    public Activity activity;
    public WordCard card;

    public static final int DEFAULT_CODE = 0;
    public SendCardDialog(@NonNull Activity activity,WordCard card) {
        super(activity);
        this.activity = activity;
        this.card = card;
    }
    @Override
    public void onCreate() {
        // ColorPalette.shadowColor is a static shared by every popup, so this value applies to all
        // of them until onDismiss resets it.
        ColorPalette.shadowColor = Color.parseColor("#E6000000");  //加深遮罩颜色
        titleView = findViewById(R.id.tv_title);
        originalInfoView = findViewById(R.id.tv_original_info);
        sendView = findViewById(R.id.tv_send);
        coverView = findViewById(R.id.iv_book_cover);
        closeView = findViewById(R.id.redpacket_close);
        inviteCodeInput = findViewById(R.id.et_invite_code);
        wordNameView = findViewById(R.id.tv_word_name);
        cardIdView = findViewById(R.id.tv_card_id);

        // The hint is wrapped in a size span so it renders at 12 dp (the true flag means dip
        // units) whatever text size the EditText uses.
        SpannableString append = new SpannableString(activity.getString(R.string.enter_invitation_code));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12,true);
        append.setSpan(ass, 0, append.length(), 33);
        inviteCodeInput.setHint(append);
        // The title text gets a gradient span running between the two given ARGB colours over its
        // whole length.
        GradientColorSpan gradientSpan =new GradientColorSpan(0xffffc07a, 0xffffebbb);
        SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.present_card));
        builder.setSpan(gradientSpan, 0, builder.length(),33);
        titleView.setText(builder);
        // dp_2 is read as whole pixels and later used as the cover's corner radius.
        int dp_2 = activity.getResources().getDimensionPixelOffset(R.dimen.dp_2);
        closeView.setOnClickListener(new ClickDispatchListener(this,13));
        sendView.setOnClickListener(new ClickHandler2(this,16));
        // The click listeners are already set, but with a null card every card-dependent view
        // below is skipped and the popup closes.
        if (card == null) {
            dismiss();
            return;
        }
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                .load(card.itemImage)
                .placeholder(R.drawable.ic_book_list_default))
                .error(R.drawable.ic_book_list_default))
                .transform(new CenterCrop(),
                        new RoundedCorners(dp_2)))
                .into(coverView);

        // When cardMode is empty, originalInfoView is left as the layout defines it.
        if (!TextUtils.isEmpty(card.cardMode)) {
            if (card.cardMode.equals("gift")) {
                if (!TextUtils.isEmpty(card.giftUserName)) {
                    // Names longer than 10 characters are cut to 10 and followed by "...", e.g. a
                    // 14-character name shows its first 10 characters plus "...".
                    if (card.giftUserName.length() > 10) {
                        TextJoinHelper.appendAndShow(new StringBuilder().append(activity.getString(R.string.someone_present, card.giftUserName.substring(0, 10) + "...")), card.giftTime, originalInfoView);
                    } else {
                        TextJoinHelper.appendAndShow(new StringBuilder().append(activity.getString(R.string.someone_present, card.giftUserName)), card.giftTime, originalInfoView);
                    }
                } else {
                    // An empty or null giftUserName is formatted as is into the someone_present
                    // string.
                    TextJoinHelper.appendAndShow(new StringBuilder().append(activity.getString(R.string.someone_present, card.giftUserName)), card.giftTime, originalInfoView);
                }
            } else {
                // Any mode other than "gift" credits the app name instead of a user.
                TextJoinHelper.appendAndShow(new StringBuilder().append(activity.getString(R.string.someone_present, activity.getString(com.bytedance.R.string.app_name))), card.giftTime, originalInfoView);
            }
        }

        // The font is loaded from assets every time onCreate runs.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/constanb.ttf");
        wordNameView.setTypeface(typeface);
        wordNameView.setText(card.cardName);
        cardIdView.setText(card.cardCode);
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the Activity is null, destroyed or finishing.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        super.show();
        return this;
    }

    @Override
    public void onDismiss() {
        // Restores the shared shadow colour that onCreate changed.
        ColorPalette.shadowColor = Color.parseColor("#9F000000");  //重置
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_send;
    }

    @Override
    public void onShow() {}

}
