package com.jalvilia.widget.dialog;

/**
 * Keeps a reference to the dialog it listens for and declares no methods of its own.
 */
public class InviteAskListener implements InviteAndAskCardDialog.InviteCardListener {

    public final InviteAndAskCardDialog dialog;

    public InviteAskListener(InviteAndAskCardDialog dialog) {

        this.dialog = dialog;
    }


}
