/*
 * Turns a share-URL response into the share dialog on the reading screen. The loading indicator is
 * closed first for every result. A GetNovelShareUrlResp then opens a ShareNewDialog with the
 * title, the response's share contents and origin list, and the read-mode flag given at
 * construction. Its popup state goes to a ReadActivity.PopupStateListener, and a null or other
 * result shows nothing.
 */
package app.share;

import android.app.Activity;

import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.widget.dialog.ShareNewDialog;
import com.belsavan.ad.views.LoadingDailog;

import app.netcall.ApiResultCallback;
import popup.view.PopupInfo;

public final class ReadShareCallback implements ApiResultCallback {
    public final Activity activity;
    public final boolean readMode;
    public final String title;

    public ReadShareCallback(Activity activity, String str, boolean z) {
        this.activity = activity;
        this.title = str;
        this.readMode = z;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = this.activity;
        String title = this.title;
        boolean readMode = this.readMode;
        LoadingDailog.dismiss();
        if (result == null) {
            LoadingDailog.dismiss();
        } else if (result instanceof GetNovelShareUrlResp) {
            GetNovelShareUrlResp baseResponse = (GetNovelShareUrlResp) result;
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.listener = new ReadActivity.PopupStateListener();
            // The boolean readMode selects ShareNewDialog's boolean overload. ShareUrlCallback
            // passes a mode string instead.
            ShareNewDialog shareNewDialog = new ShareNewDialog(activity, title, baseResponse.getShareContent(), baseResponse.shareContentSelf, baseResponse.originList, readMode);
            shareNewDialog.popupInfo = popupInfo;
            shareNewDialog.show();
        }
    }
}
