// Stand-in for Pangle's app-open load callback (Pangle SDK not served); see PAGSdk.java.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGAppOpenAdLoadCallback {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(PAGErrorModel error);
}
