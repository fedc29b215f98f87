/*
 * Handles the lack-card name list result of an invite request. If the response and its list are
 * present and the bridge's activity is still alive, it shows an InviteAndAskCardDialog in Invite
 * mode for the stored card name, passing whether the list is empty.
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
public final class InviteCardResultCallback implements ResultCallback {
    public final WebJsBridge host;
    public final String cardName;

    public InviteCardResultCallback(WebJsBridge webJsBridge, String str) {
        this.host = webJsBridge;
        this.cardName = str;
    }

    @Override
    public final void onResult(Object obj) {
        WebJsBridge webJsBridge = this.host;
        String str = this.cardName;
        GetLackCardNameListResp getLackCardNameListResp = (GetLackCardNameListResp) obj;
        // Throws NullPointerException at once if the callback was built without a bridge.
        Objects.requireNonNull(webJsBridge);
        // Without a response or list there is nothing to base the dialog on, so none is shown.
        if (getLackCardNameListResp == null || getLackCardNameListResp.getLackCardNameList() == null) {
            return;
        }
        Activity activity = webJsBridge.activity;
        if (activity == null || activity.isFinishing() || webJsBridge.activity.isDestroyed()) {
            return;
        }
        // Popup options: blurred background, status bar shadow, and back press does not dismiss.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasStatusBarShadow = Boolean.TRUE;
        popupInfo.dismissOnBackPressed = Boolean.FALSE;
        popupInfo.hasBlurBg = Boolean.TRUE;
        InviteAndAskCardDialog inviteAndAskCardDialog = new InviteAndAskCardDialog(webJsBridge.activity, InviteAndAskCardDialog.SHOW_TYPE.Invite, getLackCardNameListResp.getLackCardNameList().isEmpty(), str);
        inviteAndAskCardDialog.popupInfo = popupInfo;
        inviteAndAskCardDialog.show();
    }
}
