/*
 * Builds and tracks a message dialog for an activity. The constructor inflates the content layout,
 * wraps it in a full-width MessageDialog and installs a DismissResetListener. The shown flag
 * tracks whether the dialog is up. show sets it only while the activity is alive, and dismissal
 * clears it, either here or through that listener.
 */
package app.share;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalvilia.lite.R;

public class MessageDialogHolder {
    public Activity activity;
    public View contentView;
    public MessageDialog dialog;
    public Button okButton;
    public Button cancelButton;
    public TextView messageView;

    /**
     * True only between a successful show and the next dismissal. dismiss skips the dialog call
     * while it is false.
     */
    public boolean shown;

    /** Whether a button click closes the dialog; the share sheet turns it off. */
    public boolean autoDismiss = true;

    public MessageDialogHolder(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        this.contentView = inflater.inflate(R.layout.uicomp_message_dialog, null);
        MessageDialog dlg = new MessageDialog(this.activity, R.style.uicomp_message_dialog);
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog spans the window's width.
        lp.width = -1;
        lp.horizontalWeight = 1.0f;
        dlg.addContentView(this.contentView, lp);
        dlg.setOnDismissListener(new DismissResetListener(this));
        this.dialog = dlg;
        this.shown = false;
    }

    public void dismiss() {
        try {
            if (this.shown) {
                this.dialog.dismiss();
            }
            this.shown = false;
        } catch (Exception e) {
        }
    }

    public void show() {
        try {
            Activity activity = this.activity;
            // Showing a dialog for a destroyed or finishing activity fails with a window error, so
            // show is skipped and shown stays false.
            if (activity != null && !activity.isDestroyed() && !this.activity.isFinishing()) {
                this.dialog.show();
                this.shown = true;
            }
        } catch (Exception e) {
        }
    }
}
