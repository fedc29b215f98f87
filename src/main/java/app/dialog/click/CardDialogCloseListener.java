package app.dialog.click;

import android.view.View;

import com.jalvilia.page.read.dialog.GetCardNovelDialog;

/**
 * Closes the reader's card dialog and launches nothing else.
 */
public class CardDialogCloseListener implements View.OnClickListener {
    public final GetCardNovelDialog dialog;

    public CardDialogCloseListener(GetCardNovelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
