/*
 * Builds a dialog in the CustomDialog theme that shows one text in the dialog_view layout. A
 * single flag controls both outside-touch and back-key cancellation.
 */
package com.belsavan.ad.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavan.easyad.R;

public class CustomDialog extends Dialog {
    private String content;

    private TextView tvcontent;

    public CustomDialog(Context context, String content, boolean isCancelable) {
        super(context, R.style.CustomDialog);
        this.content = content;
        initView(content, isCancelable);
    }

    private void initView(String content, boolean isCancelable) {
        setContentView(R.layout.dialog_view);

        // The layout must contain a tvcontent view, or setText throws here.
        tvcontent = (TextView) findViewById(R.id.tvcontent);
        tvcontent.setText(content);
        setCanceledOnTouchOutside(isCancelable);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // An alpha of 0.8 makes the whole dialog window 80 percent opaque, so what lies behind
        // stays faintly visible.
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);

        // With isCancelable false, neither the back key nor an outside touch closes the dialog;
        // closing it then needs an explicit dismiss.
        this.setCancelable(isCancelable);

        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is left to the default handling, which cancels the dialog only when it is
        // cancelable; other keys also reach the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
