package com.jalvilia

import TalroTo.AppContext
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.billing.AdLifecycleCallbacks
import app.billing.CheckInPurchaseCoroutine
import app.billing.PurchaseListener
import app.billing.reportPurchase
import app.billing2.BillingProcessor
import app.billing3.BillingHelper
import app.registry.NamedRegistry
import com.android.billingclient.api.ProductDetails
import com.anjlab.android.iab.v3.PurchaseData
import com.belsavan.ad.openad.AdCallback
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.belsavan.ad.utils.ADPlatformInitUtils
import com.drake.statelayout.StateConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvilia.lite.R
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.ReportAppPurchaseRequest
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application: holds the app instance, analytics and the app-open ad state for the rest of the
 * code, and starts what nothing else starts (storage, billing, the ad lifecycle, the ad SDKs).
 */
class App : Application(), AdCallback, ADPlatformInitUtils.SdkInitListener {
    /** The purchase and product the billing flow handles last (PurchaseListener). */
    var purchaseData: PurchaseData? = null
    var productDetails: ProductDetails? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContext.application = this
        MMKV.initialize(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        registerActivityLifecycleCallbacks(AdLifecycleCallbacks())
        billingInitListener = PurchaseListener(this)
        BillingHelper.getInstance().initialize(this, billingInitListener)
        ADPlatformInitUtils.initPangle(this, this)
        // The pull-to-refresh lists set no header of their own, and a list without one never refreshes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        // The screens' state layouts set none of their own: these show for loading, empty and error.
        StateConfig.emptyLayout = R.layout.empty_view
        StateConfig.errorLayout = R.layout.error_view
        StateConfig.loadingLayout = R.layout.loading_view
    }

    /** The app-open ad SDK is ready: its manager is made once. */
    override fun onSdkInitialized() {
        if (pangleOpenAdManager == null) {
            pangleOpenAdManager = PangleOpenAdManager(this)
        }
    }

    /** An app-open ad closed: the splash screen goes on to home. */
    override fun close() {
        NamedRegistry.getOrCreate("app_open_ad_close", Int::class.javaObjectType).post(0)
    }

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: App

        @get:JvmName("firebaseAnalyticsValue")
        lateinit var firebaseAnalytics: FirebaseAnalytics

        @get:JvmName("analyticsValue")
        val analytics: FirebaseAnalytics
            get() = firebaseAnalytics

        var billingInitListener: BillingProcessor.BillingInitListener? = null
        var appOpenManager: AppOpenManager? = null
        var pangleOpenAdManager: PangleOpenAdManager? = null
        var lastAppOpenAdTime: Long = 0
        var rewardTimestamp: Long = 0
        var purchaseVerified: Boolean = false
        var whether_to_change_to_night_mode: Boolean = false
        var firstLaunchDone: Boolean = false

        @JvmStatic
        fun getInstance(): App = instance

        fun getInstance2(): Context = instance

        fun getInstance3(): Context = instance

        fun getAppContext(): Context = instance

        fun getRes(): Context = instance

        @JvmStatic
        fun getFirebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

        fun getAnalytics(): FirebaseAnalytics = firebaseAnalytics

        fun firebaseAnalytics(): FirebaseAnalytics = firebaseAnalytics

        /** The parameters of an "Action" analytics event. */
        @JvmStatic
        fun buildActionBundle(action: String): Bundle = Bundle().apply { putString("action", action) }

        fun trackerBundle(action: String): Bundle = buildActionBundle(action)

        fun eventBundle(action: String): Bundle = buildActionBundle(action)

        /** No install date cut-off is known to the app, so the extra events stay off. */
        fun isInstalledAfterCutoff(): Boolean = false

        fun shouldTrackLoginClick(): Boolean = false

        /** The Play Billing public key: the app has no source for it, so it stays empty. */
        fun getBillingKey(): String = ""

        /** Logging out ends the purchase state that belongs to the signed-in user. */
        fun onLogout() {
            instance.purchaseData = null
            instance.productDetails = null
        }

        /** Reports a purchase that failed (`reportAppPurchase`). */
        fun reportAppPurchase(app: App, request: ReportAppPurchaseRequest) {
            CoroutineScope(Dispatchers.IO).launch { reportPurchase(request) }
        }

        /** Has the server check a purchase (`checkInAppPurchase`); a verified one is consumed and the pay screens refresh. */
        fun checkInAppPurchase(app: App, request: CheckInAppPurchaseRequest) {
            CoroutineScope(Dispatchers.IO).launch { CheckInPurchaseCoroutine(request).run { invoke() } }
        }
    }
}
