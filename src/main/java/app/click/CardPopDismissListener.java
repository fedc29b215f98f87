/*
 * Click handler that dismisses the given CardPopDialog each time its view is tapped.
 */
package app.click;

import android.view.View;

import com.jalvilia.dialog.CardPopDialog;

public class CardPopDismissListener implements View.OnClickListener {
    public final CardPopDialog dialog;

    public CardPopDismissListener(CardPopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
