/*
 * Handles the reply to a description request for EvlaTorTaskActivity. It sets isFirstHelpRequest
 * before looking at the reply. The dialog is shown only when the reply is non-null, the activity
 * is still alive and the text is non-empty.
 */
package app.evlator;

import app.netcall.ResultCallback;

import android.text.TextUtils;

import com.jalvilia.net.response.DescriptionEventResp;
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity;
import com.jalvilia.widget.dialog.CollectCardExplainDialog;

import popup.view.PopupInfo;

/**
 * Shows the collect-card explanation dialog once the description text has arrived.
 */
public final class DescriptionEventCallback implements ResultCallback {

    public final EvlaTorTaskActivity activity;

    public DescriptionEventCallback(EvlaTorTaskActivity evlaTorTaskActivity) {
        this.activity = evlaTorTaskActivity;
    }

    @Override
    public void onResult(Object o) {
        // Casting null is allowed; any other type throws ClassCastException here, before the flag
        // is set.
        DescriptionEventResp dictionaryInfoResp = (DescriptionEventResp) o;

        // This is set before every check, so a null reply, a dead activity or empty text still
        // leaves the flag true.
        activity.isFirstHelpRequest = true;
        if (dictionaryInfoResp != null) {
            // Stops a dialog from being attached to an activity that is finishing or already
            // destroyed.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // TextUtils.isEmpty treats null and "" alike, and either one ends the call with no
            // dialog shown.
            if (TextUtils.isEmpty(dictionaryInfoResp.textContent)) {
                return;
            }
            // The back key will not close the dialog, and it is drawn over a blurred background.
            PopupInfo options = new PopupInfo();
            options.dismissOnBackPressed = false;
            options.hasStatusBarShadow = false;
            options.hasBlurBg = true;

            CollectCardExplainDialog alphabetTipDialog = new CollectCardExplainDialog(activity,
                    dictionaryInfoResp.textContent);
            alphabetTipDialog.popupInfo = options;
            alphabetTipDialog.show();
        }
    }
}
