/*
 * Click handler that closes a plain Android Dialog each time its view is tapped.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {


    public final Dialog dialog;

    public DialogDismissListener(OptionDialogHolder optionHolder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog reference is fixed at construction and dismissed on every click.
        dialog.dismiss();
    }
}
