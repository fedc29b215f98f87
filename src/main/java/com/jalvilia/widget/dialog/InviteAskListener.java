package com.jalvilia.widget.dialog;

/**
 * Switches the dialog to the tapped tab: index 0 is Invite, any other is Ask.
 */
public class InviteAskListener implements InviteAndAskCardDialog.InviteCardListener {

    public final InviteAndAskCardDialog dialog;

    public InviteAskListener(InviteAndAskCardDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onTabSelected(int index) {
        dialog.setShowType(index == 0 ? InviteAndAskCardDialog.SHOW_TYPE.Invite : InviteAndAskCardDialog.SHOW_TYPE.Ask);
        dialog.applyShowType(dialog.getShowType());
    }

}
