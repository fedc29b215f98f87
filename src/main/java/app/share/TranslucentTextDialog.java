/*
 * Shows a single text in a dialog whose window is 80% opaque. The outside flag sets both
 * cancel-on-outside-touch and cancelability. Dismissal triggers HideSystemBarOnDismissListener.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvilia.lite.R;

public class TranslucentTextDialog extends Dialog {
    public TranslucentTextDialog(Context context, String text, boolean outside) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_view);
        ((TextView) findViewById(R.id.tvcontent)).setText(text);
        setCanceledOnTouchOutside(outside);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        setCancelable(outside);
        setOnDismissListener(new HideSystemBarOnDismissListener(this));
    }

    @Override // android.app.Dialog
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog while it shows. Every key press returns true and is consumed
        // here, even when the dialog is not cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return true;
    }
}
