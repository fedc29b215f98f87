/*
 * Click handler that confirms one option in a dialog. It reports the option's id and position to
 * the listener held by a shared OptionDialogHolder, then dismisses the dialog.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

public class OptionConfirmListener implements View.OnClickListener {
    public final OptionDialogHolder optionHolder;
    public final Dialog dialog;
    public final String optionId;
    public final int position;

    public OptionConfirmListener(OptionDialogHolder optionHolder, String optionId, int position, Dialog dialog) {
        this.optionHolder = optionHolder;
        this.optionId = optionId;
        this.position = position;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // Reading the holder's public field at click time means a listener swapped or cleared
        // after construction is the one used.
        OptionDialogHolder.OptionListener listener = optionHolder.listener;
        // With no listener nothing is reported, but the dialog still closes.
        if (listener != null) {
            listener.onOptionConfirmed(optionId, position);
        }
        dialog.dismiss();
    }
}
