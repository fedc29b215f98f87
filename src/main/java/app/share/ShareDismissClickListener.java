/*
 * Closes the share sheet's message dialog on click, without the analytics event that
 * ShareCancelClickListener logs.
 */
package app.share;

import android.view.View;

public class ShareDismissClickListener implements View.OnClickListener {
    public final ShareSheetState shareSheet;

    public ShareDismissClickListener(ShareSheetState shareSheet) {
        this.shareSheet = shareSheet;
    }

    @Override
    public void onClick(View v) {
        shareSheet.dialog.dismiss();
    }
}
