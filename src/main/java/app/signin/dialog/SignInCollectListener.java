package app.signin.dialog;

import android.view.View;

import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog;
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity;

public class SignInCollectListener implements View.OnClickListener {
    public final CardPopSignInSuccessDialog dialog;

    public SignInCollectListener(CardPopSignInSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Same order as the dismiss-collect listener: open the word-collect activity, then call
        // dismiss.
        EvlaTorTaskActivity.start(dialog.activity);
        dialog.dismiss();
    }
}
