/*
 * Shows the share dialog once a share-URL request returns. The loading indicator is closed for
 * every result. Only a GetNovelShareUrlResp opens a ShareNewDialog, built from the given title and
 * the response's share content, self share content and origin list. The dialog gets the fixed mode
 * "read" and a fresh PopupInfo with no state listener.
 */
package app.share;

import android.app.Activity;

import com.jalvilia.net.response.GetNovelShareUrlResp;
import com.jalvilia.widget.dialog.ShareNewDialog;
import com.belsavan.ad.views.LoadingDailog;

import app.netcall.ApiResultCallback;
import popup.view.PopupInfo;

public final class ShareUrlCallback implements ApiResultCallback {
    public final Activity activity;
    public final String title;

    public ShareUrlCallback(Activity activity, String str) {
        this.activity = activity;
        this.title = str;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = this.activity;
        String title = this.title;
        LoadingDailog.dismiss();
        if (result != null && (result instanceof GetNovelShareUrlResp)) {
            GetNovelShareUrlResp baseResponse = (GetNovelShareUrlResp) result;
            PopupInfo popupInfo = new PopupInfo();
            ShareNewDialog shareNewDialog = new ShareNewDialog(activity, title, baseResponse.getShareContent(), baseResponse.shareContentSelf, baseResponse.originList, "read");
            shareNewDialog.popupInfo = popupInfo;
            shareNewDialog.show();
        }
    }
}
