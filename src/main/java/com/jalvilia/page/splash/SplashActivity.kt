/*
 * Decides where the app goes after launch (Home, a novel detail page or the reader) and holds that
 * move until ad, channel-attribution and referrer work allows it. handleLaunch runs on a
 * background thread from initData. While the stored "key_deeplink" flag is still true it starts
 * deferred app link checks. Otherwise it either requests install referrer data or posts to
 * finishLiveData at once. Observers registered in initView2 react to view-model LiveData:
 * finishLiveData shows an open ad or splash ad, channelInfoLiveData routes to a book, and
 * novelDetailLiveData opens the reader. The flags adPending, referrerPending and navigatedToHome,
 * plus the shared chapterLoaded, stop the finish path while work is outstanding or after the
 * activity has already moved on.
 */
package com.jalvilia.page.splash

import kotlinx.coroutines.Dispatchers
import app.registry.NamedRegistry

import app.common.UserSession
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.example.mvvm.base.BaseViewModelActivity
import com.facebook.FacebookSdk
import com.facebook.applinks.DeferredAppLinkFetchRunnable
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.ActivitySplashBinding
import com.jalvilia.util.SharedDataMap
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.ad.utils.ADPlatformInitUtils
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV
import app.common.AppConfig
import phoneauth.DynamicLinkHandler
import dynamiclink.DynamicLinksProvider

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import linkscope.LinkContext
import SysaTix.SplashAdController
import SysaTix.SplashAdManager
import app.splash.DelayedEmitLambda
import app.splash.NovelDetailLoader
import app.splash.OnErrorActionLambda
import app.splash.SplashCheckLambda
import app.splash.SplashDataLoader
import app.splash.SplashReadyLambda
import app.splash.SplashDataErrorHandler
import app.splash.VersionCheckTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class SplashActivity : BaseViewModelActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Copied from the launching intent in handleLaunch and forwarded to HomeActivity when the
     * app-open-ad close event arrives.
     */
    var intentExtras: Bundle? = null
    /**
     * Chapter id taken from the channel info response; the novel detail observer parses it as a
     * Long to set the history chapter.
     */
    var chapterId: String? = null
    /**
     * Set once Home has been started, so any later finishLiveData post is ignored.
     */
    var navigatedToHome = false
    /**
     * True while the install referrer connection is outstanding. Either the referrer callback or
     * the delayed fallback clears it, whichever runs first, and the other then does nothing.
     */
    var referrerPending = false
    /**
     * Starts true; handleLaunch clears it on the branch without deep links. While it stays true
     * the finish observer returns without showing anything.
     */
    var adPending = true

    override fun getLayoutRes2(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the androidx splashscreen
        // library requires.
        val splashScreen = installSplashScreen()
        // chapterLoaded is a static companion field that outlives any one instance, so each new
        // splash resets it before anything can read it.
        chapterLoaded = false
        super.onCreate(savedInstanceState)
        // The system splash stays visible for as long as this condition object returns true.
        splashScreen.setKeepOnScreenCondition(com.applovin.impl.sdk.ad.SplashKeepOnScreenCondition.INSTANCE)
    }

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun initView2() {
        // Any value posted on "app_open_ad_close", including the post from the splash controller's
        // dismiss below, opens Home with the forwarded launch extras. It then marks
        // navigatedToHome and finishes this activity.
        NamedRegistry.getOrCreate("app_open_ad_close", Int::class.javaObjectType).observe(
            this,
            Observer {
                val intent = Intent(this, HomeActivity::class.java)
                if (intentExtras != null) {
                    intent.putExtras(intentExtras!!)
                }
                startActivity(intent)
                navigatedToHome = true
                finish()
            },
        )

        // Creates the shared App.appOpenManager when the "app_open" slot is enabled and none
        // exists yet. Otherwise it destroys and clears any existing manager, so the finish
        // observer only finds a manager while the slot is on.
        viewModel.appOpenAdLiveData.observe(
            this,
            Observer {
                if (ADUtil.isShowAdViewByCode("app_open")) {
                    if (App.appOpenManager == null) {
                        App.appOpenManager = com.belsavan.ad.openad.AppOpenManager(
                            this.getApplicationContext(),
                            "app_open",
                            App.Companion.getInstance(),
                        )
                    }
                } else {
                    if (App.appOpenManager != null) {
                        App.appOpenManager!!.destroyAd()
                    }
                    App.appOpenManager = null
                }
            },
        )

        viewModel.finishLiveData.observe(
            this,
            Observer {
                // Debug-only trace of six of the gate flags, in the same order they are tested
                // below.
                val logMsg = (adPending.toString()) + " " + (viewModel.isNeedSaveChannel.toString()) + " " + (viewModel.isSaving.toString()) + " " + (viewModel.isSaveDone.toString()) + " " + (referrerPending.toString()) + " " + (navigatedToHome.toString())
                if (AppConfig.isDebug && logMsg != null) {
                    Log.e("Custom_Log", logMsg)
                }
                // finishLiveData is posted from several places (referrer callbacks, channel info,
                // handleLaunch), so this gate decides which post actually proceeds. Any
                // outstanding step, a finished save, a navigation already made, a loaded chapter
                // or a closing activity makes the post a no-op.
                if (adPending || viewModel.isNeedSaveChannel || viewModel.isSaving ||
                    viewModel.isSaveDone || referrerPending ||
                    navigatedToHome || chapterLoaded ||
                    isFinishing || isDestroyed
                ) {
                    return@Observer
                }
                // When the splash ad closes, or none shows, the app goes on to home.
                val adManager = SplashAdManager(this, object : SplashAdController() {
                    // Calling the base dismiss first, then posting 0, hands control to the
                    // "app_open_ad_close" observer, which opens Home.
                    override fun dismiss() {
                        super.dismiss()
                        NamedRegistry.getOrCreate("app_open_ad_close", Int::class.javaObjectType).post(0)
                    }
                })

                // purchaseVerified acts as a once-per-process switch here. The first pass may show
                // the pangleOpenAdManager ad if it is ready. Every pass then sets the flag true,
                // so later passes go straight to the timed app-open logic.
                if (!App.Companion.purchaseVerified && ADUtil.isShowAdViewByCode("app_open_go")) {
                    if (App.pangleOpenAdManager != null && App.pangleOpenAdManager!!.isReady()) {
                        App.Companion.purchaseVerified = true
                        App.pangleOpenAdManager?.showAd(this)
                        return@Observer
                    }
                }
                App.Companion.purchaseVerified = true

                val currentTime = System.currentTimeMillis()
                // The stored value is in seconds, because it is multiplied by 1,000 against
                // milliseconds. A read failure falls back to 0, so the interval test passes
                // whenever rewardTimestamp lies in the past.
                val openScreenReplayTime = try {
                    MMKV.mmkvWithID("SharedPreferences_ruit")
                        .decodeInt("open_screen_replay_time", 0)
                } catch (e: Exception) {
                    0
                }
                // Example: a replay time of 30 gives 30,000 ms; if the last app-open show was 12 s
                // ago, 12,000 is not greater than 30,000 and the splash ad shows instead. When the
                // interval has passed and the manager is ready, the app-open ad shows and the
                // timestamp resets. When it is not ready, a load starts for a later launch and the
                // splash ad covers this one.
                if (currentTime - App.Companion.rewardTimestamp > openScreenReplayTime * 1_000) {
                    if (App.appOpenManager != null && App.appOpenManager!!.isReady()) {
                        App.appOpenManager?.showAd()
                        App.Companion.rewardTimestamp = System.currentTimeMillis()
                    } else {
                        App.appOpenManager?.loadAd()
                        adManager.showSplash()
                    }
                } else {
                    adManager.showSplash()
                }
            },
        )

        // Invite code and channel code are each stored only when non-empty, and each write has its
        // own try, so a storage failure never blocks routing. An article id with an empty or "0"
        // chapter opens the novel detail page with auto-add to collection. An article with a real
        // chapter loads the novel detail through NovelDetailLoader. No article id posts finish, so
        // the ad and Home path runs.
        viewModel.channelInfoLiveData.observe(
            this,
            Observer { resp ->
                if (!TextUtils.isEmpty(resp?.ggc)) {
                    val inviteCode = resp!!.ggc
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                            .encode("invite_code", inviteCode)
                    } catch (e: Exception) {
                    }
                }
                if (!TextUtils.isEmpty(resp?.channelCode)) {
                    val channelCode = resp!!.channelCode
                    try {
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                            .encode("channelCode", channelCode)
                    } catch (e: Exception) {
                    }
                }
                if (!TextUtils.isEmpty(resp?.articleId)) {
                    try {
                        // Once an article id has arrived, the stored
                        // saveChannelOriginalInfoRequest entry is overwritten with an empty
                        // string.
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                            .encode("saveChannelOriginalInfoRequest", "")
                    } catch (e: Exception) {
                    }
                    chapterId = resp?.chapterId
                    if (TextUtils.isEmpty(chapterId) || chapterId == "0") {
                        val articleId = resp!!.articleId
                        val intent = Intent(this, NovelDetailActivity::class.java)
                        intent.putExtra("novelId", articleId)
                        intent.putExtra("isAutoAddToMyCollect", true)
                        startActivity(intent)
                        finish()
                    } else {
                        val articleId = resp?.articleId
                        if (chapterId.isNullOrEmpty()) {
                            viewModel.finishLiveData.postValue(true)
                        } else if (articleId != null) {
                            val model = viewModel
                            // SplashReadyLambda receives the loader's result; the reader opens
                            // from novelDetailLiveData below.
                            model.launchSafe({ NovelDetailLoader(model, articleId)() }, { SplashReadyLambda(model)(it) })
                        }
                    }
                } else {
                    viewModel.finishLiveData.postValue(true)
                }
            },
        )

        // chapterLoaded is set before any check, so the finish observer stays blocked even if the
        // reader cannot open.
        viewModel.novelDetailLiveData.observe(
            this,
            Observer { resp ->
                chapterLoaded = true
                // The chapter list goes to ReadActivity through the SharedDataMap entry
                // "chapterBeans", not through the intent.
                val list = resp.chapterList
                (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)["chapterBeans"] = list
                val bean = resp.novelInfo
                // Example: chapterId "42" becomes 42L and is set as the history chapter, so the
                // reader starts there.
                val numberId = if (chapterId != null) java.lang.Long.parseLong(chapterId) else null
                // ReadActivity opens only when the list is non-empty and novelInfo is present; the
                // splash finishes in every case.
                if (!CollectionUtils.isEmpty(list) && bean != null) {
                    val intent = Intent(this, ReadActivity::class.java)
                    (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)["chapterBeans"] = list
                    intent.putExtra("novelBean", bean)
                    bean.setHistoryChapterId(numberId)
                    startActivity(intent)
                }
                finish()
            },
        )
    }

    override fun initData() {
        // handleLaunch runs on a new plain thread, not the main thread. Its results reach
        // observers through postValue, which accepts calls from any thread.
        Thread {
            handleLaunch(this)
        }.start()
    }

    override fun initView() {
        // The ad manager gets the session's open id as its user id, plus per-network keys, before
        // AppLovin is initialised.
        ADManage.getInstance().setUserID(UserSession.getOpenId()).setIsAppKey("YOUR_IRONSOURCE_APP_KEY")
            .setTapjoySDKKey("YOUR_TAPJOY_SDK_KEY")
            .setFyberKey("YOUR_FYBER_APP_ID")
        ADPlatformInitUtils.initApplovin(this, false, com.applovin.impl.sdk.ad.SplashSdkInitListener(this, 4))
    }

    fun requestInstallReferrer() {
        // Without Play services, the installer package name, or the text "null", is saved as the
        // channel source at once and no referrer connection is made.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                this,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
            ) != ConnectionResult.SUCCESS
        ) {
            if (AppConfig.isDebug) {
                Log.e("Custom_Log", "google play services not available")
            }
            var referrer = packageManager.getInstallerPackageName(packageName)
            referrer = referrer ?: "null"
            viewModel.saveChannel(referrer, "1", "0")
            return
        }
        if (AppConfig.isDebug) {
            Log.e("Custom_Log", "google play services available")
        }
        referrerPending = true
        // This fallback runs after launchInScope's delayed flow completes. If the referrer
        // callback arrived first, referrerPending is already false and it saves nothing.
        launchInScope(this, 5, {
            if (referrerPending) {
                referrerPending = false
                var referrer = packageManager.getInstallerPackageName(packageName)
                referrer = referrer ?: "null"
                viewModel.saveChannel(referrer, "1", "0")
            }
        })
        try {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    referrerPending = false
                    when (responseCode) {
                        // 0 is the install referrer library's OK response code. The saved
                        // arguments are the referrer text, "1", and "1" or "0" for the Play
                        // Instant flag.
                        0 -> {
                            try {
                                val response = referrerClient.installReferrer
                                val googlePlayInstant = response.googlePlayInstantParam
                                var referrer = response.installReferrer
                                referrer = referrer ?: "null"
                                viewModel.saveChannel(
                                    referrer,
                                    "1",
                                    if (googlePlayInstant) "1" else "0",
                                )
                                // The connection is closed after a successful read. If the
                                // read throws, the catch closes it and posts finish instead.
                                referrerClient.endConnection()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                referrerClient.endConnection()
                                viewModel.finishLiveData.postValue(true)
                            }
                        }

                        else -> {
                            referrerClient.endConnection()
                            viewModel.finishLiveData.postValue(true)
                        }
                    }
                }

                // Reconnecting with the same listener means onInstallReferrerSetupFinished can run
                // again after a disconnect.
                override fun onInstallReferrerServiceDisconnected() {
                    referrerClient.startConnection(this)
                }
            })
        } catch (e: Exception) {
            // If building or connecting the client throws, clearing the flag stops the fallback
            // from also saving, and finish is posted so the splash can move on.
            referrerPending = false
            viewModel.finishLiveData.postValue(true)
        }
    }

    companion object {
        @JvmField
        var chapterLoaded = false

        /**
         * Captures the intent extras, then takes one of two branches depending on the stored
         * deep-link flag. After that, whichever branch ran, it looks up a dynamic link, starts
         * SplashDataLoader and starts VersionCheckTask.
         */
        fun handleLaunch(activity: SplashActivity) {
            activity.intentExtras = activity.intent.extras

            // The flag defaults to true and is written false immediately, so only a run that still
            // finds it true takes the deferred-link branch.
            val isDeepLink = SPUtils.getBoolean("key_deeplink", true)
            var isSaveChannel = false
            if (isDeepLink) {
                SPUtils.putBoolean("key_deeplink", false)
                launchInScope(activity, 5, SplashCheckLambda(activity))
                // Deferred app link lookup, run on the executor
                val completionHandler = androidx.constraintlayout.core.state.AppLinkDeleteCallback(activity, 5)
                // Validate.notNull throws on null. The application id is read from manifest
                // metadata, and the lookup runnable is queued on the Facebook SDK executor, not on
                // this thread.
                Validate.notNull(activity, "context")
                Validate.notNull(completionHandler, "completionHandler")
                val applicationId = Utility.getMetadataApplicationId(activity)
                Validate.notNull(applicationId, "applicationId")
                val applicationContext = activity.applicationContext
                FacebookSdk.getExecutor().execute(DeferredAppLinkFetchRunnable(applicationContext, applicationId, completionHandler))
            } else {
                activity.adPending = false
                try {
                    // If MMKV throws, isSaveChannel stays false and the referrer is requested
                    // again.
                    isSaveChannel =
                        MMKV.mmkvWithID("SharedPreferences_ruit")
                            .decodeBool("issavechannel", false)
                } catch (e: Exception) {
                }

                if (!isSaveChannel) {
                    activity.requestInstallReferrer()
                } else {
                    activity.viewModel.finishLiveData.postValue(true)
                }
            }

            try {
                val pendingDynamicLinkData =
                    DynamicLinksProvider.getDynamicLinks(LinkContext.INSTANCE).getDynamicLink(activity.intent)
                // Listeners registered with an Activity are removed by the Tasks API when that
                // activity stops. Any exception here is only printed and does not stop the loaders
                // below.
                pendingDynamicLinkData
                    .addOnSuccessListener(
                        activity,
                        androidx.core.view.LinkTabShareListener(DynamicLinkHandler(activity), 7),
                    ).addOnFailureListener(activity, androidx.constraintlayout.core.state.DynamicLinkFailureLogger.instance)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The splash data load runs through launchSafe with its own error handler. The version
            // check runs separately through launchAsync.
            activity.viewModel.launchSafe({ SplashDataLoader(activity.viewModel).execute() }, { SplashDataErrorHandler(activity.viewModel)(it) })
            activity.viewModel.launchAsync({ VersionCheckTask(activity.viewModel)() })
        }

        /**
         * The delayed flow is collected on Default. The later flowOn(Main) applies to the upstream
         * onCompletion step, so block runs on the main thread. Because the flow is launched in
         * lifecycleScope, it is cancelled when the activity is destroyed. The returned Job lets a
         * caller cancel it earlier.
         */
        fun launchInScope(
            activity: SplashActivity,
            lifecycleState: Int,
            block: () -> Unit,
            lifecycleScope: CoroutineScope = activity.lifecycleScope,
        ): Job {
            // block runs on the main dispatcher once the delayed flow completes
            val delayedFlow = flow(DelayedEmitLambda(lifecycleState))
                .flowOn(Dispatchers.Default)
            return delayedFlow.onCompletion(OnErrorActionLambda(block))
                .flowOn(Dispatchers.Main)
                .launchIn(lifecycleScope)
        }
    }
}
