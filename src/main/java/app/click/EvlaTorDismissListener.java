/*
 * Click handler that launches EvlaTorTaskActivity from the CardPopDialog's activity, then
 * dismisses that dialog.
 */
package app.click;

import android.view.View;

import com.jalvilia.dialog.CardPopDialog;
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity;

public class EvlaTorDismissListener implements View.OnClickListener {
    public final CardPopDialog dialog;

    public EvlaTorDismissListener(CardPopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The launch comes first; dismissal follows on every click.
        EvlaTorTaskActivity.start(dialog.getActivity());
        dialog.dismiss();
    }
}
