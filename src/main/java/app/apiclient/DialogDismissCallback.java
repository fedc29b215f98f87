/*
 * A zabw callback that, when IL1Iii fires, first calls I丨L on the host's callback and then
 * dismisses the stored dialog only if it is still showing.
 */
package app.apiclient;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabw;

public final class DialogDismissCallback extends zabw {
    public final DialogHost host;
    public final Dialog dialog;

    @Override
    public final void IL1Iii() {
        host.callback.I丨L();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public DialogDismissCallback(DialogHost dialogHost, Dialog dialog) {
        super();
        host = dialogHost;
        this.dialog = dialog;
    }
}
