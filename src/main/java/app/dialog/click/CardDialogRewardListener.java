package app.dialog.click;

import android.view.View;

import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity;
import com.jalvilia.page.read.dialog.GetCardNovelDialog;

public class CardDialogRewardListener implements View.OnClickListener {
    public final GetCardNovelDialog dialog;

    public CardDialogRewardListener(GetCardNovelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Opens the card-collection task screen from the dialog's activity, then closes the dialog.
        EvlaTorTaskActivity.start(dialog.activity);
        dialog.dismiss();
    }
}
