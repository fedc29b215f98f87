/*
 * Reacts to sign-in events in the task center. It stores the latest sign-in success response on
 * the fragment. When that response reports a non-empty gold amount, it shows the sign reward
 * dialog and reloads the sign-in list. The dialog gets a SignInRewardDialogListener, so closing
 * its ad posts the sign-in end event.
 */
package app.taskcenter.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.task.TaskCenterFragment;
import com.jalvilia.widget.dialog.BaseRewardDialog;

import java.util.Objects;

public final class SignInObserver implements Observer {
    public final TaskCenterFragment fragment;

    public SignInObserver(TaskCenterFragment taskCenterFragment) {
        this.fragment = taskCenterFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TaskCenterFragment taskCenterFragment = this.fragment;
        int i = TaskCenterFragment.defaultIndex;
        Objects.requireNonNull(taskCenterFragment);
        // A null event does nothing at all.
        if (obj != null) {
            // A non-null value of another type still proceeds, reusing the response stored by an
            // earlier event, so the dialog can appear again for that same sign-in.
            if (obj instanceof SignInSuccessfullyResponse) {
                taskCenterFragment.signInResponse = (SignInSuccessfullyResponse) obj;
            }
            SignInSuccessfullyResponse signInSuccessfullyResponse = taskCenterFragment.signInResponse;
            // TextUtils.isEmpty covers both null and "", so a missing gold amount shows no dialog
            // and skips the reload.
            if (signInSuccessfullyResponse != null && !TextUtils.isEmpty(signInSuccessfullyResponse.getSignGold())) {
                BaseRewardDialog.Companion.show(taskCenterFragment.getContext(), false, true, true, null, "sign", taskCenterFragment.signInResponse.getSignGold(), taskCenterFragment.signInResponse.getSignExplain(), new SignInRewardDialogListener(taskCenterFragment));
                // The reload runs as soon as the show call returns, not when the dialog closes.
                taskCenterFragment.loadSignInList();
            }
        }
    }
}
