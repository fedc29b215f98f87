package app.share;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.belsavan.ad.views.LoadingDailog;

import graph.batch.ShareOutcomeCallback;

/**
 * Every outcome, whether success, cancel or error, only closes the loading indicator.
 */
public class FacebookShareCallback implements ShareOutcomeCallback {

    public FacebookShareCallback(SocialShareHelper helper) {
    }

    @Override // graph.batch.ShareOutcomeCallback
    public void onError(FacebookException e) {
        LoadingDailog.dismiss();
    }

    @Override // graph.batch.ShareOutcomeCallback
    public void onCancel() {
        LoadingDailog.dismiss();
    }

    @Override // graph.batch.ShareOutcomeCallback
    public void onSuccess(Object result) {
        // A result of another type throws here, before the indicator closes.
        Sharer.Result shareResult = (Sharer.Result) result;
        LoadingDailog.dismiss();
    }
}
