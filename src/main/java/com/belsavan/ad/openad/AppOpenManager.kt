/*
 * Wraps an AppLovin MAX app-open ad for one ad position. The constructor looks the position up
 * through ADUtil and, only when a response exists, creates the ad from its unit id, attaches a
 * listener and starts the first load. When the ad is hidden or fails to display, the listener
 * loads the next ad and then calls the callback's close(). loadAd, isReady and showAd do nothing
 * or return false while no ad exists or the AppLovin SDK is not initialized.
 */
package com.belsavan.ad.openad

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.belsavan.ad.ADUtil

class AppOpenManager(context: Context, adPosition: String, adCallback: AdCallback) :
    LifecycleObserver {

    private var appOpenAd: MaxAppOpenAd? = null
    private var context: Context? = null
    private var adCallback: AdCallback? = null

    init {
        this.context = context
        this.adCallback = adCallback
        // 设置监听
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // With no response, appOpenAd stays null, so loadAd and showAd return at once and isReady
        // returns false.
        val adPositionResponse = ADUtil.getAdListPositionResponse(adPosition)
        if (adPositionResponse != null) {
            appOpenAd = MaxAppOpenAd(adPositionResponse.adrespositionid, context)
            appOpenAd?.setListener(object : MaxAdListener {
                override fun onAdLoaded(p0: MaxAd) {
                }

                override fun onAdDisplayed(p0: MaxAd) {
                }

                // The next load starts before close() is called, so a later showAd can find a
                // ready ad.
                override fun onAdHidden(p0: MaxAd) {
                    appOpenAd?.loadAd()
                    this@AppOpenManager.adCallback?.close()
                }

                override fun onAdClicked(p0: MaxAd) {
                }

                override fun onAdLoadFailed(p0: String, p1: MaxError) {
                }

                override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                    appOpenAd?.loadAd()
                    this@AppOpenManager.adCallback?.close()
                }

            })
            appOpenAd?.loadAd()
        }
    }

    /** 加载广告 */
    fun loadAd() {
        if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) {
            return
        }
        // isReady is null only when appOpenAd is null, which is already excluded above, so a load
        // is requested only while the current ad is not ready.
        if (appOpenAd?.isReady == null || appOpenAd?.isReady == false) {
            appOpenAd?.loadAd()
        }

    }

    /** 广告是否加载完成 */
    fun isReady(): Boolean {
        return appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized && appOpenAd?.isReady ?: false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    private fun showAdIfReady() {
        if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) {
            return
        }

        if (appOpenAd?.isReady == true) {
            appOpenAd?.showAd()
        } else {
            appOpenAd?.loadAd()
        }

    }


    /** 展示广告 */
    fun showAd() {
        if (appOpenAd == null || !AppLovinSdk.getInstance(context).isInitialized) {
            return
        }
        // An ad that is not ready is not loaded here, so a caller can check isReady or call loadAd
        // first.
        if (appOpenAd?.isReady == true) {
            appOpenAd?.showAd()
        }
    }

    /** destroy广告 */
    fun destroyAd() {
        appOpenAd?.destroy()
        // Undoes the addObserver call made in init.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }
}
