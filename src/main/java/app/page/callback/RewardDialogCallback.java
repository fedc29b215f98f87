/*
 * After a successful reward action, shows a RewardPointDialog holding the comment view's points
 * plus a short thank-you toast.
 */
package app.page.callback;

import android.app.Activity;

import com.jalvilia.lite.R;
import com.jalvilia.page.read.view.CommentViewListener;
import com.jalvilia.widget.dialog.RewardPointDialog;

import app.netcall.ApiResultCallback;
import popup.view.PopupInfo;

public final class RewardDialogCallback implements ApiResultCallback {
    public final CommentViewListener view;

    public RewardDialogCallback(CommentViewListener view) {
        this.view = view;
    }


    @Override
    public final void onResult(Object object) {
        // Dialogs need an Activity window, so nothing is shown when the comment view's context is
        // another kind of Context.
        if (this.view.commentView.getContext() instanceof Activity) {
            this.view.commentView.getContext();
            PopupInfo popupInfo = new PopupInfo();
            // The dialog's text is built by ValueSuffixAppender from an empty StringBuilder, the
            // current points and an empty suffix.
            RewardPointDialog dialog = new RewardPointDialog((Activity) this.view.commentView.getContext(), android.support.v4.media.ValueSuffixAppender.appendAndGet(new StringBuilder(), this.view.commentView.getPoints(), ""));
            dialog.popupInfo = popupInfo;
            dialog.show();
            com.google.android.play.integrity.internal.ToastHelper.showShort(this.view.commentView.getContext(), R.string.thank_your_support);
        }
    }
}
