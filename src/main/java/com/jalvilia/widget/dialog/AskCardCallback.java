/*
 * Receives the result of an ask-card content request and updates the owning invite-and-ask dialog.
 * Content switches the dialog to the Ask view, and no content closes the dialog only if it is
 * already showing Ask.
 */
package com.jalvilia.widget.dialog;

import androidx.annotation.Nullable;

import app.netcall.ResultCallback;

import com.jalvilia.net.response.GetTaskCardContentResp;

public class AskCardCallback implements ResultCallback {

    public final InviteAndAskCardDialog owner;

    public AskCardCallback(InviteAndAskCardDialog owner) {
        this.owner = owner;
    }


    @Override
    public void onResult(@Nullable Object result) {
        // The result must be a GetTaskCardContentResp or null; any other type throws
        // ClassCastException here.
        GetTaskCardContentResp resp = (GetTaskCardContentResp) result;

        if (resp != null) {
            owner.askCardContent = resp;
            owner.applyShowType(InviteAndAskCardDialog.SHOW_TYPE.Ask);
        } else {
            switch (owner.showType) {

                // no ask card content: an ask dialog has nothing to show

                case Ask:
                    owner.dismiss();
                    break;
                default:
                    break;
            }
        }

    }
}
