// Stand-in for Pangle's app-open ad (Pangle SDK not served). The ad service is not rebuilt: every load
// ends in onError with "no fill", later on the main thread, so no ad object is ever handed out.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public abstract class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onError(new PAGErrorModel(20001, "no fill for placement " + placementId)));
        }
    }

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionCallback callback);

    public abstract void show(Activity activity);
}
