/*
 * On a click, closes the reader menu and, unless the novel is missing or already collected, starts
 * an add-to-collection request in a new IO-dispatcher coroutine; the nested callback handles the
 * reply. On any reply other than the "ServiceFail" marker, the callback posts a bookshelf refresh,
 * shows a toast and flags the novel as collected, so a later click returns early. It then redraws
 * the collect icon from a day/night flag that is cached after its first MMKV read.
 */
package app.reader.ui

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.view.View
import app.netcall.AddCollectCoroutine
import app.netcall.ApiResultCallback
import app.registry.NamedRegistry
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.page.read.ReadActivity
import com.tencent.mmkv.MMKV

/**
 * Adds the current novel to the bookshelf.
 */
class CollectNovelClickListener(private val activity: ReadActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.hideMenuIfVisible()
        val novelBean = activity.novelBean
        // A novel already marked "1" does nothing. A null novelBean sends no request.
        if (novelBean == null || novelBean.novelCollect == "1") {
            return
        }
        val sb = StringBuilder()
        val novelBean2 = activity.novelBean
        // The request id is the novel id turned into text, read again from the activity after the
        // null check above.
        sb.append(novelBean2?.novelId).append("")
        val add = AddCollectCoroutine(CollectNovelCallback(activity), sb.toString())
        CoroutineScope(Dispatchers.IO).launch { add.execute() }
    }

    /**
     * Marks the novel as collected, refreshes the bookshelf and updates the collect icon for
     * the cached day style.
     */
    class CollectNovelCallback(private val activity: ReadActivity) : ApiResultCallback {
        override fun onResult(result: Any?) {
            // A "ServiceFail" reply leaves the bookshelf, the novel's flag and the icon unchanged.
            if (result === "ServiceFail") {
                return
            }
            NamedRegistry.getOrCreateAny<Any>("Refresh_Book_Rack").post("")
            ToastHelper.showLong(activity, activity.resources.getString(R.string.addToMyCollectSuccess))
            val novelBean = activity.novelBean
            novelBean?.novelCollect = "1"
            // MMKV is read only while the static cache is empty. Later callbacks reuse the cached
            // value. Day style (true) is the default when the store is missing, the key is absent
            // or MMKV throws.
            var isDayMode = ReadThemeStyles.dayStyleCache
            if (isDayMode == null) {
                isDayMode = try {
                    MMKV.mmkvWithID(
                        "SharedPreferences_ruit")?.decodeBool("day_style", true) ?: true
                } catch (e: Exception) {
                    true
                }
                ReadThemeStyles.dayStyleCache = isDayMode
            }
            activity.updateCollectIcon(isDayMode!!)
        }
    }
}
