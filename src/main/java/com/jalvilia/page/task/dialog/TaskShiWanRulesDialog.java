/*
 * Shows rules text as HTML in a WebView inside a centered popup with a close icon. The popup
 * library inflates the layout from getImplLayoutId and calls onCreate, which loads the HTML and
 * closes the popup when there is none. show does nothing once the host activity is destroyed or
 * finishing.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.lite.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class TaskShiWanRulesDialog extends CenterPopupView {

    public static final int defaultIndex = 0;

    public Activity activity;
    public String rulesHtml;
    public WebView rulesWebView;
    public ImageView closeImage;

    public TaskShiWanRulesDialog(@NonNull Activity activity, String rulesHtml) {
        super(activity);
        this.activity = activity;
        this.rulesHtml = rulesHtml;
    }

    @Override
    public void onCreate() {
        rulesWebView = findViewById(R.id.v_webview);
        closeImage = findViewById(R.id.iv_close_dialog);
        closeImage.setOnClickListener(v -> dismiss());
        // A null base URL and a null history URL load the string as standalone UTF-8 HTML.
        rulesWebView.loadDataWithBaseURL(null, rulesHtml, "text/html", "utf-8", null);
        // With no rules text the popup closes right after creation.
        if (rulesHtml == null) {
            dismiss();
        }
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
        return R.layout.dialog_shiwan_rules_layou;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

}
