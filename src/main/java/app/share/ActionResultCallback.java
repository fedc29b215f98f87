/*
 * Handles a network result for one of two popup dialogs, chosen by the kind passed with the
 * dialog: kind 0 treats the target as a comment-delete dialog, any other kind as a card-sending
 * dialog. A non-null result counts as success. On null, the delete dialog is left as it is and the
 * card dialog makes its send button clickable again.
 */
package app.share;

import app.registry.NamedRegistry;

import android.text.SpannableStringBuilder;

import com.google.android.play.integrity.internal.ToastHelper;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvilia.lite.R;
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog;
import com.jalvilia.widget.dialog.SendCardDialog;

import app.netcall.ApiResultCallback;

import textspan.GradientColorSpan;

public final class ActionResultCallback implements ApiResultCallback {
    /**
     * Selects the branch in onResult. 0 means the delete-comment dialog and every other value the
     * send-card dialog. The target must match, or the cast in onResult throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionResultCallback(BasePopupView basePopupView, int i) {
        this.kind = i;
        this.target = basePopupView;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                BottomDeleteCommentDialog newInstance = (BottomDeleteCommentDialog) this.target;
                if (result != null) {
                    ToastHelper.showShort(newInstance.getActivity(), R.string.delete_success);
                    // The dialog is dismissed before its callback hears of the deletion.
                    newInstance.dismiss();
                    newInstance.getCallback().onDeleteSuccess();
                    return;
                }
                return;
            default:
                SendCardDialog sendCardDialog = (SendCardDialog) this.target;
                if (result != null) {
                    // Posts the sent card on the registry channel named PresentCard, so listeners
                    // on that channel receive it.
                    NamedRegistry.getOrCreateAny("PresentCard").post(sendCardDialog.card);
                    GradientColorSpan colorSpan = new GradientColorSpan(-16262, -5189);
                    SpannableStringBuilder spannable = new SpannableStringBuilder(sendCardDialog.activity.getString(R.string.successfully_presented));
                    spannable.setSpan(colorSpan, 0, spannable.length(), 33);
                    sendCardDialog.titleView.setText(spannable);
                    // Hides the invite-code field and the send button, and the title now shows the
                    // gradient success text.
                    sendCardDialog.inviteCodeInput.setVisibility(8);
                    sendCardDialog.sendView.setVisibility(8);
                } else {
                    // On failure the send view becomes clickable again, so the user can tap it to
                    // retry.
                    sendCardDialog.sendView.setClickable(true);
                }
                return;
        }
    }
}
