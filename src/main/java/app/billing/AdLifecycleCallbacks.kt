/*
 * Counts started activities so that, on returning from the background, it can act only when the
 * starting activity has the same simple name as the one last stopped. onActivityStopped stores
 * that name and the configuration-change flag, and onActivityStarted reads both before it raises
 * the count. Creation and resume bind the video and reward ad utils to the activity, and
 * destroying HomeActivity tears down all four ad singletons.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import SysaTix.SplashAdController
import SysaTix.SplashAdManager
import com.example.mvvm.base.BaseActivity
import com.jalvilia.App
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.splash.SplashActivity
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.SPUtils
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import com.tencent.mmkv.MMKV

/**
 * Shows the app-open or splash ad when the app returns to the foreground and keeps the video and
 * reward ad utils bound to the current activity.
 */
class AdLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Activities between onStart and onStop; zero inside onActivityStarted means the app is coming
     * back from the background.
     */
    var startedActivityCount = 0

    /**
     * Taken from the activity that stopped last; a stop caused by a configuration change
     * suppresses the ad on the next start.
     */
    private var isActivityChangingConfigurations = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HomeActivity) {
            VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().setCurrentActivity(activity)
            // The reward ad is preloaded only when HomeActivity is created; other activities are
            // bound only on resume.
            RewardAdUtil.getInstance().loadRewardAd()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // 1. Clear FLAG_LAYOUT_NO_LIMITS if it is set.
        val window = activity.window
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        // 2. Remove a layout listener stored in the content view's tag.
        window.findViewById<FrameLayout>(android.R.id.content)?.run {
            // Only an OnGlobalLayoutListener stored under tag key -8 is removed; any other tag
            // value is left alone.
            val tag = getTag(-8)
            if (tag is ViewTreeObserver.OnGlobalLayoutListener) {
                viewTreeObserver.removeOnGlobalLayoutListener(tag)
            }
        }
        // 3. Home-only teardown.
        if (activity is HomeActivity) {
            // These singletons are released only with HomeActivity, so they outlive other
            // activities being destroyed.
            VideoAdForWebUtil.getInstance().destroy()
            RewardAdUtil.getInstance().destroy()
            NativeMoPubAdByOneUtil.getInstance().destroy()
            MrecAdByOneUtil.getInstance().destroy()
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // Returning to the foreground on the activity that was last stopped.
        if (startedActivityCount == 0) {
            // Written by onActivityStopped, e.g. backgrounding from ReadActivity and returning to
            // ReadActivity matches, while returning on another activity does not.
            val lastActivity = SPUtils.getString("splash_last_activity", "")
            if (activity.javaClass.simpleName == lastActivity) {
                // No ad after a night-mode switch or configuration change, on the splash screen,
                // or for activities that are neither BaseActivity nor ReadActivity.
                if (!App.whether_to_change_to_night_mode
                    && !isActivityChangingConfigurations
                    && activity !is SplashActivity
                    && (activity is BaseActivity<*> || activity is ReadActivity)
                ) {
                    // Throttle: time since the last app-open ad against the MMKV
                    // "open_screen_replay_time" (seconds, default 0).
                    val diffMillis = System.currentTimeMillis() - App.lastAppOpenAdTime
                    // Stays 0 if the MMKV read throws, so any positive elapsed time passes the
                    // check below.
                    var thresholdSeconds = 0
                    try {
                        thresholdSeconds = MMKV.mmkvWithID("SharedPreferences_ruit")
                            .decodeInt("open_screen_replay_time", 0)
                    } catch (e: Exception) {
                    }
                    // Example: threshold 30 gives 30000 ms; 45000 ms since the last app-open ad
                    // tries that ad, 20000 ms falls back to the splash ad.
                    if (diffMillis > thresholdSeconds * 1000) {
                        val appOpenManager = App.appOpenManager
                        // With no ready app-open ad, a load starts for a later return and the
                        // splash ad is shown now; lastAppOpenAdTime is not updated here.
                        if (appOpenManager == null || !appOpenManager.isReady()) {
                            App.appOpenManager?.loadAd()
                            SplashAdManager(activity, SplashAdController()).showSplash()
                        } else {
                            App.appOpenManager?.showAd()
                            // Only a shown app-open ad resets the throttle clock.
                            App.lastAppOpenAdTime = System.currentTimeMillis()
                        }
                    } else {
                        SplashAdManager(activity, SplashAdController()).showSplash()
                    }
                }
                // Cleared on every matching return, whether or not the ad conditions held.
                App.whether_to_change_to_night_mode = false
            }
        }
        // Raised after the check so the first activity started from the background sees zero.
        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        isActivityChangingConfigurations = activity.isChangingConfigurations
        // Each stop overwrites the name, so after backgrounding it holds the activity stopped
        // last.
        SPUtils.putString("splash_last_activity", activity.javaClass.getSimpleName())
    }

    override fun onActivityResumed(activity: Activity) {
        // Rebinds on every resume so the ad utils always target the foreground activity.
        if (activity is BaseActivity<*> || activity is ReadActivity) {
            VideoAdForWebUtil.getInstance().setCurrentActivity(activity)
            RewardAdUtil.getInstance().setCurrentActivity(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
