/*
 * Decides at launch whether to show an open-screen ad popup, then shows it either from a cached ad
 * or after fetching a new one. showSplash first asks checkShowSplash, which reads the cached ad
 * JSON and image path from SPUtils and applies a feature flag, the ad's time window and its replay
 * interval; if that says no, the controller is dismissed. With both a cached JSON and an image
 * path, the dialog opens at once. Otherwise a three-second TickTimer runs while the ad is fetched
 * and its image is downloaded through Glide. The timeout and dialogShown flags are shared by the
 * timer, the fetch callback and the Glide listener, so that only the first of these to finish
 * decides the outcome.
 */
package SysaTix

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalvilia.App
import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.util.TickTimer
import com.jalvilia.util.splashAD.SplashAdDialog
import com.belsavan.ad.utils.SPUtils
import popup.view.PopupInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.popup.PopupListenerAdapter
import app.netcall.OpenScreenAdFetcher

class SplashAdManager(
    var activity: Activity,
    var listener: SplashAdController
) {
    /**
     * Each save overwrites this one file, and its path is also stored in SPUtils so that
     * checkShowSplash can tell when the cache has been cleared.
     */
    companion object {
        @JvmField
        val SPLASH_CACHE_PATH: String =
            App.instance.cacheDir.absolutePath + "/splash_cache.png"
    }

    /**
     * Only the fetch branch of showSplash sets this; loadSplashImage cancels it once the dialog
     * opens, so onFinish cannot dismiss a visible ad.
     */
    var timer: TickTimer? = null
    /**
     * Once this is true, a late image download is still cached but no dialog opens.
     */
    var timeout = false
    /**
     * Set by the cached branch so that loadSplashImage will not open a second dialog.
     */
    var dialogShown = false

    /**
     * downloadOnly with preload stores the file in Glide's disk cache, and the listener receives
     * that file.
     */
    fun loadSplashImage(imgUrl: String) {
        Glide.with(App.instance)
            .downloadOnly()
            .load(imgUrl)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's default handling; no dialog opens, and the
                    // timer's onFinish dismisses the controller.
                    return false
                }

                override fun onResourceReady(
                    result: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The copy runs even after a timeout, so the next launch can take the cached
                    // branch.
                    val success = saveImageCache(result.absolutePath, SPLASH_CACHE_PATH)
                    if (success && !timeout && !dialogShown) {
                        val dialog = SplashAdDialog(activity, listener)
                        listener.splashDialog = dialog
                        val popupInfo = PopupInfo().apply {
                            lIi丨I = false
                            popupAnimation = PopupAnimation.TranslateAlphaFromRight
                            IL1Iii = false
                        }
                        dialog.popupInfo = popupInfo
                        dialog.show()
                        // Cancelling here keeps onFinish from setting timeout and dismissing while
                        // the ad is up.
                        timer?.cancel()
                    }
                    return false
                }
            })
            .preload()
    }

    // Copies the downloaded image into the splash cache file and records its path
    private fun saveImageCache(sourcePath: String, destPath: String): Boolean {
        // An exception returns false before the path is recorded, so no dialog opens, and any
        // previous cache file may already be deleted.
        return try {
            val sourceFile = File(sourcePath)
            val destFile = File(destPath)
            if (destFile.exists()) destFile.delete()
            // If the source is missing, nothing is copied but the path is still saved and true
            // returned; checkShowSplash later clears a path whose file does not exist.
            if (sourceFile.exists()) {
                FileInputStream(sourcePath).use { fis ->
                    FileOutputStream(destPath).use { fos ->
                        val buffer = ByteArray(1444)
                        var len: Int
                        // read returns -1 at end of stream, and only len bytes are written because
                        // the last chunk is usually partial.
                        while (fis.read(buffer).also { len = it } != -1) {
                            fos.write(buffer, 0, len)
                        }
                    }
                }
            }
            SPUtils.putString("Splash_AD_Cache_Img_Path", destPath)
            true
        } catch (e: Exception) {
            false
        }
    }

    fun showSplash() {
        val showSplash = checkShowSplash()
        if (!showSplash) {
            listener.dismiss()
            return
        }
        // Both values must be present to show from cache; if either is empty, the ad is fetched
        // instead.
        val json = SPUtils.getString("Splash_AD_Last_Json", "")
        val cachePath = SPUtils.getString("Splash_AD_Cache_Img_Path", "")
        if (cachePath.isEmpty() || json.isEmpty()) {
            // Gives up waiting for the ad after three seconds
            timer = object : TickTimer(3000, 1000) {
                // Ticks are ignored; only the finish matters.
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    timer?.cancel()
                    // timeout is set before dismissing so that a later onResourceReady will not
                    // open the dialog.
                    timeout = true
                    listener.dismiss()
                }
            }
            timer?.start()
            val request = OpenScreenShowTimeRequest()
            CoroutineScope(Dispatchers.IO).launch {
                OpenScreenAdFetcher(request, { result ->
                    val response = result as OpenScreenAdvResponse?
                    if (response != null) {
                        listener.adResponse = response
                        // The show time and JSON are stored when the fetch succeeds, before the
                        // image has loaded, so the replay interval counts from this moment.
                        loadSplashImage(response.popcontent)
                        SPUtils.putLong("Splash_AD_Last_Show_Time", System.currentTimeMillis())
                        SPUtils.putString("Splash_AD_Last_Json", listener.resourceHolder.toJson(response))
                    } else {
                        // A null response dismisses at once instead of waiting for the timer.
                        listener.dismiss()
                    }
                }).fetch()
            }
        } else {
            // Marks the dialog as open, which loadSplashImage checks.
            dialogShown = true
            val dialog = SplashAdDialog(activity, listener)
            listener.splashDialog = dialog
            val popupInfo = PopupInfo().apply {
                lIi丨I = false
                popupAnimation = PopupAnimation.TranslateAlphaFromRight
                // Inside apply this name resolves to the PopupInfo receiver's listener, not the
                // manager's controller.
                listener = object : PopupListenerAdapter() {
                    // On dismissal the ad is fetched again only to refresh the last show time; the
                    // cached JSON and image are not replaced.
                    override fun onDismissWith(popupView: BasePopupView?) {
                        val request = OpenScreenShowTimeRequest()
                        CoroutineScope(Dispatchers.IO).launch {
                            OpenScreenAdFetcher(request, { result ->
                                val response = result as OpenScreenAdvResponse?
                                if (response != null) {
                                    SPUtils.putLong("Splash_AD_Last_Show_Time", System.currentTimeMillis())
                                }
                            }).fetch()
                        }
                    }
                }
                IL1Iii = false
            }
            dialog.popupInfo = popupInfo
            dialog.show()
        }
    }

    // Whether an open-screen ad may be shown now, based on the cached ad and its replay interval
    private fun checkShowSplash(): Boolean {
        // An unset show_open_screen reads as 0, so the ad stays off unless the flag is saved as
        // non-zero.
        if (SplashAdDialog.isShowing || SPUtils.getInt(
                "show_open_screen",
                0
            ) == 0
        ) return false
        return try {
            val json = SPUtils.getString("Splash_AD_Last_Json", "")
            val cachePath = SPUtils.getString("Splash_AD_Cache_Img_Path", "")
            // Clearing a stale path sends showSplash to the fetch branch.
            if (cachePath.isNotEmpty() && !File(cachePath).exists()) {
                SPUtils.putString("Splash_AD_Cache_Img_Path", "")
            }
            if (json.isNotEmpty()) {
                listener.adResponse = listener.resourceHolder.fromJson(json, OpenScreenAdvResponse::class.java)
                // Once the cached ad has expired, its JSON is cleared and true is returned, so a
                // fresh ad gets fetched.
                if (System.currentTimeMillis() > listener.adResponse.endtime.toLong()) {
                    SPUtils.putString("Splash_AD_Last_Json", "")
                    true
                } else {
                    // A default of 0 means an ad that has never been shown passes the interval
                    // check.
                    val lastShowTime = SPUtils.getLong("Splash_AD_Last_Show_Time", 0)
                    // The replay time is in seconds; for example, 3600 becomes 3,600,000 ms, so
                    // within an hour of the last show this returns false.
                    val replayTime = listener.adResponse.openScreenReplayTime * 1000
                    System.currentTimeMillis() - lastShowTime > replayTime &&
                            System.currentTimeMillis() > listener.adResponse.getBegintime()
                        .toLong() && System.currentTimeMillis() < listener.adResponse.getEndtime()
                        .toLong()
                }
            } else true
        } catch (e: Exception) {
            // A parse or number error clears the JSON and allows a show, which forces a fresh
            // fetch.
            SPUtils.putString("Splash_AD_Last_Json", "")
            true
        }
    }
}
