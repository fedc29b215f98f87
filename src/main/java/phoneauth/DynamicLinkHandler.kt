/*
 * Handles the result of a pending dynamic link lookup. It casts the untyped result, parses any
 * deep link into a Uri and logs it in debug builds. It then sends the link text to the server as
 * channel origin info on an IO coroutine. When the save answers, the response is posted to the
 * splash view model's channel LiveData, but only if the given activity is a SplashActivity.
 */
package phoneauth

import android.app.Activity
import android.net.Uri
import android.util.Log

import com.jalvilia.lite.BuildConfig
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.page.splash.SplashActivity
import dynamiclink.PendingDynamicLinkResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.netcall.SaveChannelOriginalInfo

class DynamicLinkHandler(private val activity: Activity) : (Any?) -> Unit {
    override fun invoke(pendingDynamicLinkData: Any?) {

        // The cast to a nullable type lets null through, but a non-null value of any other type
        // throws ClassCastException.
        val pendingDynamicLinkData = pendingDynamicLinkData as PendingDynamicLinkResult?

        val uri = pendingDynamicLinkData?.dynamicLinkData?.deepLink?.let {
            Uri.parse(it)
        }

        if (pendingDynamicLinkData != null && BuildConfig.DEBUG) {
            Log.e("Custom_Log", uri.toString())
        }

        uri?.let {

            val link = it.toString()
            if (BuildConfig.DEBUG && link != null) {
                Log.e("Custom_Log", link)
            }

            // Makes sure the shared holder instance exists
            SyncLazyHolderC.lazyInstance.value
            val adSource = uri.toString()
            if (adSource != null) {
                // The full deep link text is the source, sent with "2" and an empty third value.
                val request = SaveChannelOriginalInfoRequest(adSource, "2", "")
                // The scope is not kept, so the request outlives this call and is not cancelled
                // with the activity. The answer routes as the splash's own channel save does.
                CoroutineScope(Dispatchers.IO).launch {
                    SaveChannelOriginalInfo(request) {
                        (activity as? SplashActivity)?.viewModel?.channelInfoLiveData?.postValue(it as SaveChannelOriginalInfoRes?)
                    }
                }
            }
        } ?: run {
            // Runs only when uri is null, that is with no result or no deep link, because the let
            // block above yields Unit rather than null.
            if (BuildConfig.DEBUG) Log.e("Custom_Log", "getDynamicLink: no link found")
        }
    }

}
