/*
 * Handles the server reply to posting a book comment from the comment dialog. A null result only
 * dismisses the dialog. For an UploadCommentResp, a commentForbidden value of 1 or 2 opens a ban
 * dialog with that value and the ban time, and the comment dialog stays open. Any other value
 * counts as success: toast, hide the keyboard, pass the rating on, mark the dialog submitted and
 * dismiss it.
 */
package app.share;

import com.lxj.xpopup.util.KeyboardUtils;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.UploadCommentResp;
import com.jalvilia.widget.dialog.BeingBannedDialog;
import com.jalvilia.widget.dialog.CommentBookDialog;
import com.google.android.play.integrity.internal.ToastHelper;

import app.netcall.ApiResultCallback;
import popup.view.PopupInfo;

public final class CommentResultCallback implements ApiResultCallback {
    public final CommentBookDialog dialog;

    public CommentResultCallback(CommentBookDialog commentBookDialog) {
        this.dialog = commentBookDialog;
    }

    @Override
    public final void onResult(Object result) {
        CommentBookDialog dialog = this.dialog;
        if (result == null) {
            dialog.dismiss();
        } else if (result instanceof UploadCommentResp) {
            UploadCommentResp bean = (UploadCommentResp) result;
            int commentForbidden = bean.getCommentForbidden();
            if (commentForbidden != 1) {
                if (commentForbidden != 2) {
                    ToastHelper.showShort(dialog.getActivity(), R.string.comment_success);
                    KeyboardUtils.hideSoftInput(dialog.comment_edit);
                    // The point text is parsed as a double and truncated to int, so "4.5" becomes
                    // 4. Text that is not a number throws NumberFormatException here, before the
                    // dialog is marked submitted or dismissed.
                    dialog.getDismissListener().add((int) Double.parseDouble(dialog.tv_point.getText().toString()));
                    dialog.setSubmitted(true);
                    dialog.dismiss();
                    return;
                }
                PopupInfo popupInfo = new PopupInfo();
                BeingBannedDialog beingBannedDialog = new BeingBannedDialog(dialog.getActivity(), bean.getCommentForbidden() + "", bean.getCommentForbiddenTime());
                beingBannedDialog.popupInfo = popupInfo;
                beingBannedDialog.show();
                return;
            }
            // Values 1 and 2 build the same ban dialog. The label passed is the forbidden value as
            // text.
            long banTime = bean.getCommentForbiddenTime();
            PopupInfo popupInfo2 = new PopupInfo();
            BeingBannedDialog beingBannedDialog2 = new BeingBannedDialog(dialog.getActivity(), bean.getCommentForbidden() + "", banTime);
            beingBannedDialog2.popupInfo = popupInfo2;
            beingBannedDialog2.show();
        }
    }
}
