/*
 * Network result handler that takes a lack-card name list response and shows an invite dialog for
 * the stored card name on the bridge's activity. It does nothing when the response or its list is
 * null, or when the activity is gone. The dialog's boolean argument is true when the list is
 * empty.
 */
package app.webview;

import android.app.Activity;

import app.netcall.ResultCallback;

import com.jalvilia.net.response.GetLackCardNameListResp;
import com.jalvilia.widget.dialog.InviteAndAskCardDialog;

import java.util.Objects;

import popup.view.PopupInfo;

/**
 * 邀请现有的卡区
 */
public final class InviteCardClickCallback implements ResultCallback {
    public final WebJsBridge clickListener;
    public final String cardName;

    public InviteCardClickCallback(WebJsBridge inviteClickListener, String str) {
        this.clickListener = inviteClickListener;
        this.cardName = str;
    }

    /**
     * Same flow as the bridge's invite result, reached from the bridge.
     */
    @Override
    public final void onResult(Object obj) {
        WebJsBridge inviteClickListener = this.clickListener;
        String str = this.cardName;
        GetLackCardNameListResp getLackCardNameListResp = (GetLackCardNameListResp) obj;
        Objects.requireNonNull(inviteClickListener);
        if (getLackCardNameListResp == null || getLackCardNameListResp.getLackCardNameList() == null) {
            return;
        }
        Activity activity = inviteClickListener.activity;
        // The dialog needs a live activity, so a result that arrives after the page finished or
        // was destroyed is dropped.
        if (activity == null || activity.isFinishing() || inviteClickListener.activity.isDestroyed()) {
            return;
        }
        Activity activity2 = inviteClickListener.activity;
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasStatusBarShadow = Boolean.TRUE;
        // The back key does not close the dialog, which also gets a blurred background and a
        // status bar shadow.
        popupInfo.dismissOnBackPressed = Boolean.FALSE;
        popupInfo.hasBlurBg = Boolean.TRUE;
        InviteAndAskCardDialog inviteAndAskCardDialog = new InviteAndAskCardDialog(inviteClickListener.activity, InviteAndAskCardDialog.SHOW_TYPE.Invite, getLackCardNameListResp.getLackCardNameList().isEmpty(), str);
        inviteAndAskCardDialog.popupInfo = popupInfo;
        inviteAndAskCardDialog.show();
    }
}
