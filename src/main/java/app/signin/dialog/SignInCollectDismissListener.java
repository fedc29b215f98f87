package app.signin.dialog;

import android.view.View;

import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog;
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity;

public class SignInCollectDismissListener implements View.OnClickListener {
    public final CardPopSignInSuccessDialog dialog;

    public SignInCollectDismissListener(CardPopSignInSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Opens the word-collect activity from the dialog's activity first, then calls dismiss on the
        // dialog.
        EvlaTorTaskActivity.start(dialog.activity);
        dialog.dismiss();
    }
}
