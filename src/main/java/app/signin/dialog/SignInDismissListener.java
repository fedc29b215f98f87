package app.signin.dialog;

import android.view.View;

import com.jalvilia.page.task.dialog.CardPopSignInSuccessDialog;

public class SignInDismissListener implements View.OnClickListener {
    public final CardPopSignInSuccessDialog dialog;

    public SignInDismissListener(CardPopSignInSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only calls dismiss on the held dialog; no activity is opened here.
        dialog.dismiss();
    }
}
