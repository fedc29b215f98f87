/*
 * Fetches a novel's share link behind a loading dialog, only for logged-in users and only while
 * isLoading is false. Both entry points build the same fetch and differ only in the callback that
 * gets the result.
 */
package app.share

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import app.netcall.NovelShareUrlFetch
import com.belsavan.ad.views.LoadingDailog

object ShareDialogLauncher {
    @JvmStatic
    fun showLoadingAndShare(activity: Activity, novelId: String, readMode: Boolean) {
        if (isLoading) return
        if (com.jalvilia.util.LoginUtils.isLoggedIn(activity)) {
            // If the loading text cannot be resolved, the dialog shows an empty message instead of
            // throwing.
            val elapsed2 = try { activity.getString(com.tapjoy.sdk.R.string.loading) } catch (e: Exception) { "" }
            LoadingDailog.show(activity, elapsed2)
            val callback = ReadShareCallback(activity, novelId, readMode)
            val fetch = NovelShareUrlFetch(callback, novelId)
            // The fetch runs in a fresh main-thread scope that is not tied to the activity's
            // lifecycle.
            CoroutineScope(Dispatchers.Main).launch { fetch.fetch() }
        }
    }

    @JvmStatic
    fun showLoadingAndShareSimple(activity: Activity, novelId: String) {
        if (isLoading) return
        if (com.jalvilia.util.LoginUtils.isLoggedIn(activity)) {
            val elapsed2 = try { activity.getString(com.tapjoy.sdk.R.string.loading) } catch (e: Exception) { "" }
            LoadingDailog.show(activity, elapsed2)
            val callback = ShareUrlCallback(activity, novelId)
            val fetch = NovelShareUrlFetch(callback, novelId)
            CoroutineScope(Dispatchers.Main).launch { fetch.fetch() }
        }
    }

    /**
     * When true, both launchers return at once, without a dialog or a fetch.
     */
    @JvmField
    var isLoading = false
}
