/*
 * Shows a card-collecting explanation as HTML text in a centered popup with a close icon. onCreate
 * sets the text from the string passed to the constructor. If that string is null, the popup
 * closes itself as soon as it is created. It is shown only while the host activity is alive.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.lite.R;

import app.download.ClickDispatcher;

public class CollectCardExplainDialog extends CenterPopupView {

    public static final int DEFAULT_CODE = 0;
    public TextView htmlText;
    public ImageView closeButton;
    public Activity activity;
    public String htmlContent;


    public CollectCardExplainDialog(@NonNull Activity activity, String htmlContent) {
        super(activity);
        this.activity = activity;
        this.htmlContent = htmlContent;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collect_card_explain;
    }

    @Override
    public void onCreate() {
        htmlText = findViewById(R.id.tv_html);
        closeButton = findViewById(R.id.iv_close_dialog);


        // ClickDispatcher handles the close icon; it receives this dialog and code 11.
        closeButton.setOnClickListener(new ClickDispatcher(this, 11));

        if (htmlContent != null) {
            htmlText.setText(Html.fromHtml(htmlContent));
        }


        // A null htmlContent leaves the text empty and dismisses at once, so the explanation must
        // be supplied before showing.
        if (this.htmlContent == null) {
            dismiss();
        }

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public BasePopupView show() {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
            return this;
        } else {
            return null;
        }

    }


}
