/*
 * Shows a full-screen splash ad from a cached image file, counts down a skip label, and leaves
 * dismissal and click-through to the listener. onCreate loads the image from a path in SPUtils,
 * reads the cached response JSON for the display time, and starts a TickTimer. onShow records the
 * show time, logs analytics and reports the show to the API on an IO coroutine. The shared
 * isShowing flag is set only by a successful show() and cleared in onDismiss, which also cancels
 * the timer.
 */
package com.jalvilia.util.splashAD

import SysaTix.SplashAdController
import SysaTix.SplashDismissible

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalvilia.App
import com.jalvilia.lite.R
import app.netcall.ApiClient
import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.util.TickTimer
import com.jalvilia.util.Analytics
import com.belsavan.ad.utils.SPUtils

import com.google.gson.Gson

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAlphaAnimator

import com.bumptech.glide.load.engine.DiskCacheStrategy

class SplashAdDialog(activity: Activity, @JvmField var adListener: SplashDismissible?) :
    FullScreenPopupView(activity) {

    @JvmField
    var activity: Activity? = activity

    /**
     * isShowing is shared by all instances, so other code can tell whether any splash ad is on
     * screen.
     */
    companion object {
        @JvmField
        var isShowing = false
    }
    override fun getImplLayoutId(): Int = R.layout.dialog_splash_ad

    override fun getMaxWidth(): Int = -1

    override fun onCreate() {

        val tvClose = findViewById<TextView>(R.id.tv_close)
        val iv_ad = findViewById<ImageView>(R.id.iv_ad)

        tvClose.setOnClickListener {
            dismiss()
        }

        val cacheImgPath = SPUtils.getString("Splash_AD_Cache_Img_Path", "")

        // An empty path, a missing file or a destroyed activity all hand control straight to the
        // listener's dismiss, so adListener must be non-null on these paths.
        if (cacheImgPath.isNotEmpty()) {
            val activity = this.activity
            if (activity == null || activity.isDestroyed) {
                adListener!!.dismiss()
            } else {
                val file = File(cacheImgPath)
                if (file.exists()) {

                    // Memory and disk caching are both turned off, so Glide decodes the file from
                    // disk on every show instead of reusing an earlier copy.
                    Glide.with(activity)
                        .load(file)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv_ad)

                } else {
                    adListener!!.dismiss()
                }
            }

        } else {
            adListener!!.dismiss()
        }
        iv_ad.setOnClickListener {

            adListener?.gotoTarget()
        }

        // If the JSON is absent or fails to parse, lastResponse stays null and the countdown falls
        // back to 5 seconds.
        var lastResponse: OpenScreenAdvResponse? = null
        try {
            val lastResponseString = SPUtils.getString("Splash_AD_Last_Json", "")
            if (lastResponseString.isNotEmpty()) {
                lastResponse = Gson().fromJson(lastResponseString, OpenScreenAdvResponse::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        val countDownTime = if (lastResponse!=null) lastResponse.openScreenShowTime else 5

        // For example, an openScreenShowTime of 3 gives a 3000 ms timer that ticks every 1000 ms.
        countDownTimer = object : TickTimer((countDownTime * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 2999 ms remaining shows as 2.
                val sec = (millisUntilFinished / 1000).toInt()
                val timeText =
                    String.format(activity!!.getString(R.string.skip) + " (%d)", sec)
                tvClose.text = timeText
            }

            // When time runs out, the label shows 0 and the listener is asked to dismiss; the
            // popup is not dismissed directly here.
            override fun onFinish() {
                val timeText = String.format(activity!!.getString(R.string.skip) + " (%d)", 0)
                tvClose.text = timeText
                adListener?.dismiss()
            }
        }
        (countDownTimer as TickTimer).start()
    }

    /**
     * The timer is kept in a field so onDismiss can cancel it; it stays null until onCreate runs.
     */
    @JvmField
    var countDownTimer:TickTimer? = null
    override fun onDismiss() {
        super.onDismiss()
        // Cancelling stops further ticks and keeps onFinish from calling the listener after the
        // popup is gone.
        countDownTimer?.cancel()
        isShowing = false
    }

    /**
     * Returns null without showing, and leaves isShowing unchanged, when the activity is null,
     * destroyed or finishing.
     */
    override fun show():BasePopupView? {
        val activity = this.activity
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            isShowing = true
            super.show()
            return this
        }
        return null
    }
    override fun getPopupAnimator(): PopupAnimator {
        val popupAnimation = PopupAnimation.TranslateAlphaFromRight
        return TranslateAlphaAnimator(getPopupContentView(), 100, popupAnimation)
    }

    override fun onShow() {
        super.onShow()
        val listener = adListener
        if (listener != null) {
            // The listener must also implement SplashAdController, or this cast throws.
            val controller = listener as SplashAdController
            try {
                val lastResponseString = SPUtils.getString("Splash_AD_Last_Json", "")
                if (lastResponseString.isNotEmpty()) {
                    // The same cached JSON is parsed again into the controller; a parse failure
                    // keeps whatever adResponse it held before.
                    controller.adResponse = controller.resourceHolder.fromJson(lastResponseString, OpenScreenAdvResponse::class.java)
                }
            } catch (e: Exception) {
                // a malformed cache keeps the previous response
            }
            // The show time is saved whenever a listener exists, even if there is no response to
            // report.
            SPUtils.putLong("Splash_AD_Last_Show_Time", System.currentTimeMillis())
            if (controller.adResponse != null) {
                val bundle = Bundle()
                bundle.putString("splash_ad_id", controller.adResponse!!.popid)
                App.firebaseAnalytics.logEvent("Splash_ad_show", bundle)
                Analytics.trackEvent("show", "Splash_ad_show_" + controller.adResponse!!.popid,
                    controller.adResponse!!.popid)
                val request = ShowOpenScreenAdvRequest(controller.adResponse!!.popid,
                    controller.adResponse!!.poprate)
                // The scope is not tied to the popup, so the show report keeps running after
                // dismissal.
                CoroutineScope(Dispatchers.IO).launch {
                    ApiClient.getApiService().showOpenScreenAdv(request)
                }
            }
        }
    }
}
