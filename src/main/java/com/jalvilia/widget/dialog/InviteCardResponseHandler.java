/*
 * Handles the result of a task-card content request for an InviteAndAskCardDialog. A non-null
 * response is stored on the dialog and switches it to the Invite view; a null response dismisses
 * the dialog only when it is already showing Invite.
 */
package com.jalvilia.widget.dialog;

import app.netcall.ResultCallback;

import androidx.annotation.Nullable;

import com.jalvilia.net.response.GetTaskCardContentResp;

public class InviteCardResponseHandler implements ResultCallback {
    public final InviteAndAskCardDialog dialog;

    public InviteCardResponseHandler(InviteAndAskCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(@Nullable Object arg) {
        GetTaskCardContentResp resp = (GetTaskCardContentResp) arg;
        if (resp != null) {
            dialog.cardContent = resp;
            dialog.applyShowType(InviteAndAskCardDialog.SHOW_TYPE.Invite);
        } else {
            // Any show type other than Invite is left untouched on a null result, so an Ask view
            // stays open.
            switch (dialog.showType) {
                case Invite:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
