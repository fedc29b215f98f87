/*
 * Clears the holder's shown flag on every dismissal of its dialog, whether by code, back press or
 * outside touch, so the flag matches the screen.
 */
package app.share;

import android.content.DialogInterface;

public class DismissResetListener implements DialogInterface.OnDismissListener {
    public final MessageDialogHolder owner;

    public DismissResetListener(MessageDialogHolder messageDialogHolder) {
        this.owner = messageDialogHolder;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        this.owner.shown = false;
    }
}
