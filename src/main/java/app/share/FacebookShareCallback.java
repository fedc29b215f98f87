/*
 * Closes the shared loading indicator when a Facebook share ends, whether it fails, is cancelled
 * or succeeds. The share result itself is not used.
 */
package app.share;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.belsavan.ad.views.LoadingDailog;

import com.facebook.FacebookCallback;

public class FacebookShareCallback implements FacebookCallback {

    public FacebookShareCallback(SocialShareHelper helper) {
    }

    @Override // com.facebook.FacebookCallback
    public void onError(FacebookException e) {
        LoadingDailog.dismiss();
    }

    @Override // com.facebook.FacebookCallback
    public void onCancel() {
        LoadingDailog.dismiss();
    }

    @Override // com.facebook.FacebookCallback
    public void onSuccess(Object result) {
        // If the result is not a Sharer.Result, this cast throws before the loading indicator is
        // closed.
        Sharer.Result shareResult = (Sharer.Result) result;
        LoadingDailog.dismiss();
    }
}
