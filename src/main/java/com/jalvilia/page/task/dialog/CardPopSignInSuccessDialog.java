/*
 * Centered popup for a task-center sign-in that returns a card. onCreate looks up the views, wires
 * the close icon to SignInDismissListener, and wires both the send text and the cover area to
 * SignInCollectListener. It then writes the card name and date from the response. When the
 * response or its card map is missing, the popup dismisses itself. show runs only while the host
 * activity is alive, and the entrance animation is a 100 ms scale-and-fade from the center.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.SignInSuccessfullyResponse;

import app.signin.dialog.SignInCollectListener;
import app.signin.dialog.SignInDismissListener;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * 任务中心签到卡
 */
public class CardPopSignInSuccessDialog extends CenterPopupView {
    /**
     * 原信息
     */
    public TextView originalInfoText;

    public TextView sendTextView;
    /**
     * 关闭
     */
    public ImageView closeImage;
    public RelativeLayout coverLayout;
    public Activity activity;
    public SignInSuccessfullyResponse signInResponse;

    public CardPopSignInSuccessDialog(@NonNull Activity context, SignInSuccessfullyResponse signInResponse) {
        super(context);
        activity = context;
        this.signInResponse = signInResponse;
    }

    @Override
    public void onCreate() {
        originalInfoText = findViewById(R.id.tv_original_info);
        sendTextView = findViewById(R.id.tv_send);
        closeImage = findViewById(R.id.iv_close);
        coverLayout=findViewById(R.id.rl_cover);
        // The send label and the cover layout each get their own SignInCollectListener, so tapping
        // either area is handled the same way.
        closeImage.setOnClickListener(new SignInDismissListener(this));
        sendTextView.setOnClickListener(new SignInCollectListener(this));
        coverLayout.setOnClickListener(new SignInCollectListener(this));
        // A null response or a missing card map leads straight to dismiss, so the popup never
        // stays up with an unfilled info text.
        if (signInResponse!=null&&signInResponse.getCardMap()!=null){
            StringBuilder stringBuilder=new StringBuilder();
            // Name and date each fall back to an empty string and are joined by a line break. For
            // example, name "Gold Card" with an empty date gives "Gold Card\n", which shows a
            // blank second line.
            String cardName=TextUtils.isEmpty(signInResponse.getCardMap().cardName)?"":signInResponse.getCardMap().cardName;
            stringBuilder.append(cardName).append("\n");
            String cardDate=!TextUtils.isEmpty(signInResponse.getCardMap().cardDate)?signInResponse.getCardMap().cardDate:"";
            stringBuilder.append(cardDate);
            originalInfoText.setText(stringBuilder);
        }else {
            dismiss();
        }
    }

    @Override
    public BasePopupView show() {
        // A destroyed or finishing activity skips super.show and returns null instead of the
        // popup, so callers must check the result before using it.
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
        return R.layout.dialog_card_pop_sign_success;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }
}
