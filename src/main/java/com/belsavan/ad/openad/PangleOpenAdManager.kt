/*
 * Loads and shows a Pangle app-open ad, and the constructor starts the first load. A successful
 * load resets the retry counter, stores the ad in mAppOpenAd and attaches an interaction listener.
 * When the ad is dismissed or fails to show, the listener clears mAppOpenAd, calls close() on the
 * callback and loads a replacement. isReady and showAd both require a stored ad and successful
 * PAGSdk initialization.
 */
package com.belsavan.ad.openad

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest

class PangleOpenAdManager(adCallback: AdCallback) {

    internal var adCallback: AdCallback? = null
    /**
     * Counts consecutive load failures; onAdLoaded resets it to 0.
     */
    private var reqCount = 0
    internal var mAppOpenAd: PAGAppOpenAd? = null

    init {
        this.adCallback = adCallback
        loadAd()
    }

    private fun getPAGAppOpenRequest(): PAGAppOpenRequest {
        return PAGAppOpenRequest().apply {
            // Timeout in milliseconds, so 5000 is five seconds.
            this.timeout = 5000
        }
    }

    internal  fun loadAd(){
        PAGAppOpenAd.loadAd(
            "YOUR_PANGLE_PLACEMENT_ID",
            getPAGAppOpenRequest(),
            object : PAGAppOpenAdLoadCallback {
                override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
                    reqCount = 0
                    mAppOpenAd = appOpenAd
                    mAppOpenAd?.setAdInteractionListener(object :
                        PAGAppOpenAdInteractionCallback() {
                        override fun onAdClicked() {
                            super.onAdClicked()
                        }

                        override fun onAdDismissed() {
                            super.onAdDismissed()
                            // Cleared before reloading, so isReady and showAd see no ad until the
                            // next onAdLoaded stores one.
                            mAppOpenAd = null
                            adCallback?.close()
                            loadAd()
                        }

                        override fun onAdShowed() {
                            super.onAdShowed()
                        }

                        override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
                            super.onAdShowFailed(pagErrorModel)
                            mAppOpenAd = null
                            adCallback?.close()
                            loadAd()
                        }

                    })
                }

                override fun onError(error: PAGErrorModel) {
                            // Starting from 0, failures seen at counts 0, 1, 2 and 3 each trigger
                            // one more load. After five failures in a row (the first plus four
                            // retries), loading stops until loadAd is called again.
                            if (reqCount < 4) {
                                loadAd()
                                reqCount += 1
                            }
                }

            }
        )
    }


    fun isReady(): Boolean {
        return (mAppOpenAd != null
                && PAGSdk.isInitSuccess()
                && mAppOpenAd != null);
    }

    /**
     * Does nothing when no ad is stored. The shown ad stays in mAppOpenAd until dismissal or a
     * show failure clears it.
     */
    fun showAd(currentActivity: Activity) {
        if (mAppOpenAd != null && PAGSdk.isInitSuccess()) {
            mAppOpenAd?.show(currentActivity);
        }
    }
}
