/*
 * Logs a share-cancel analytics event and closes the share sheet's dialog. A negative item id is
 * logged as an invite share, and zero or above as an article share. An id that is not an integer
 * logs nothing, but the dialog is still dismissed.
 */
package app.share;

import android.view.View;

import com.jalvilia.App;

public class ShareCancelClickListener implements View.OnClickListener {
    public final ShareSheetState shareSheet;
    public final String itemId;

    public ShareCancelClickListener(ShareSheetState shareSheet, String itemId) {
        this.shareSheet = shareSheet;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        try {
            if (Integer.valueOf(itemId) < 0) {
                App.firebaseAnalytics.logEvent("Action", App.buildActionBundle("invite_share_cancel"));
            } else {
                App.firebaseAnalytics.logEvent("Action", App.buildActionBundle("article_share_cancel"));
            }
        } catch (Exception ex) {
        }
        shareSheet.dialog.dismiss();
    }
}
