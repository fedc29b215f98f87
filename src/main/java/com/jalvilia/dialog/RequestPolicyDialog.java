/*
 * Centered popup that asks the user to accept a privacy policy and keeps the accept button gray
 * and disabled until a countdown ends. onCreate wires both buttons, turns each occurrence of the
 * policy title into an underlined clickable span, and starts a TickTimer of 4000 ms with 1000 ms
 * steps. When the timer finishes, the button turns blue and becomes enabled. dismiss cancels any
 * timer before closing.
 */
package com.jalvilia.dialog;

import app.banner.UnderlinedClickableSpan;
import app.click.ClickDispatcher2;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;
import com.jalvilia.util.TickTimer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RequestPolicyDialog extends CenterPopupView {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public Activity activity;

    public PolicyCallback callback;

    public TickTimer countDownTimer;
    public interface PolicyCallback {
    }


    public RequestPolicyDialog(@NonNull Activity context, PolicyCallback policyCallback) {
        super(context);
        activity = context;
        callback = policyCallback;
    }

    @Override
    public void onCreate() {
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_privace_policy = findViewById(R.id.tv_privace_policy);
        tv_ok.setOnClickListener(new ClickDispatcher2(this, 0));

        // Accept starts disabled, and only onFinish enables it, so the user must wait out the
        // timer.
        tv_ok.setEnabled(false);
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        tv_ok.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_bg_policy_gray));

        // LinkMovementMethod routes taps to the clickable span, and the transparent highlight
        // keeps a colored box from showing over the link when pressed.
        tv_privace_policy.setClickable(true);
        tv_privace_policy.setHighlightColor(Color.TRANSPARENT);
        tv_privace_policy.setMovementMethod(LinkMovementMethod.getInstance());
        // Text is the check string, a space, then the policy title, so the matcher below finds the
        // title at least once.
        SpannableString spannableString = new SpannableString(activity.getString(R.string.check) + " " + activity.getString(R.string.privacy_policy));
        // The title is quoted so it is matched as a literal, not as a regular expression.
        // Characters such as '(' or '.' in a translated title keep their plain meaning.
        Pattern pattern = Pattern.compile(Pattern.quote(activity.getString(R.string.privacy_policy)));
        Matcher matcher = pattern.matcher(spannableString);
        // every occurrence of the policy title gets its own clickable span
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new UnderlinedClickableSpan(view -> {
            }, activity, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        tv_privace_policy.setText(spannableString);
        countDownTimer = new TickTimer(4000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3500 ms remaining shows as Agree(3), and anything
                // under 1000 ms shows as Agree(0).
                tv_ok.setText(RequestPolicyDialog.this.getContext().getString(R.string.Agree) + "(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // Drops the seconds suffix, swaps the gray background for blue and makes the
                // button clickable, all at once.
                tv_ok.setText(RequestPolicyDialog.this.getContext().getString(R.string.Agree) );
                tv_ok.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_bg_policy_blue));
                tv_ok.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void dismiss() {
        // The timer is created only in onCreate, so it is null if the dialog is dismissed before
        // creation.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.dismiss();
    }

    @Override
    public BasePopupView show() {
        super.show();
        return  this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_policy_request;
    }
}
