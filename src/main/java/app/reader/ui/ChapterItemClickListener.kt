/*
 * Opens a chapter chosen from the reader's chapter list and then closes the drawer. When the
 * device is online it jumps straight to the chapter's first page. Offline, it looks up the cached
 * chapter and decides between opening it and showing the VIP dialog. That decision depends on the
 * cached content flag, the chapter's downloadType and a stored VIP expiry time. Most offline
 * branches, including parse failures, still end in a normal jump.
 */
package app.reader.ui

import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage2.ChapterCache
import com.applovin.impl.sdk.ad.ReaderVipCallback
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.App
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.dialog.GetVip2Dialog
import com.jalvilia.util.ErrorMessages
import com.belsavan.ad.utils.SPUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import popup.view.PopupInfo

class ChapterItemClickListener(
    val activity: ReadActivity
) : MultiItemTypeAdapter.OnItemClickListener {

    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        val map = ErrorMessages.errorMessages
        // "connectivity" is the system service name for ConnectivityManager; the cast is nullable,
        // so a missing service or missing active network counts as offline.
        val connectivityManager =
            App.instance.getSystemService("connectivity") as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.getActiveNetworkInfo()
        val flag = activeNetworkInfo != null && activeNetworkInfo.isConnected
        if (flag) {
            ReadActivity.jumpToChapter(activity, position, 0)
        } else {
            // Offline: check the cached copy of the chapter before opening it
            try {
                // A position outside chapterList throws here; the outer catch only prints it, so
                // no chapter opens but the drawer still closes.
                val nextChapter = ChapterCache.instance
                    .findChapter(
                        activity.chapterList[position].novelChapterId
                    )
                // Only a cached chapter whose fullContent is exactly the string "true" goes on to
                // the download-type and VIP checks; a missing entry or any other content opens
                // normally.
                if (nextChapter == null ||
                    TextUtils.isEmpty(nextChapter.fullContent) ||
                    "true" != nextChapter.fullContent
                ) {
                    ReadActivity.jumpToChapter(activity, position, 0)
                } else {
                    val downloadType = nextChapter.downloadType
                    // downloadType 0 or 1 opens without consulting the VIP time; every other value
                    // continues to the expiry check.
                    if (downloadType == 1 || downloadType == 0) {
                        ReadActivity.jumpToChapter(activity, position, 0)
                    } else {
                        // key_viptime is compared with System.currentTimeMillis, so it is read as
                        // epoch milliseconds; an empty value opens the chapter.
                        val vipTimeStr = SPUtils.getString("key_viptime", "")
                        if (TextUtils.isEmpty(vipTimeStr)) {
                            ReadActivity.jumpToChapter(activity, position, 0)
                        } else {
                            try {
                                val now = System.currentTimeMillis()
                                val vipTime = vipTimeStr.toLong()
                                // Example: stored 1000 and now 2000 means expired, so the dialog
                                // is shown and no jump happens; a non-numeric string throws in
                                // toLong and falls back to jumping.
                                if (now > vipTime) {
                                    val info = PopupInfo()
                                    // The popup cannot be dismissed with the back key and draws a
                                    // blurred background.
                                    info.dismissOnBackPressed = false
                                    info.hasStatusBarShadow = false
                                    info.hasBlurBg = true
                                    val dialog: BasePopupView = GetVip2Dialog(
                                        activity,
                                        ReaderVipCallback(activity, 5)
                                    )
                                    dialog.popupInfo = info
                                    dialog.show()
                                } else {
                                    ReadActivity.jumpToChapter(activity, position, 0)
                                }
                            } catch (e: Exception) {
                                ReadActivity.jumpToChapter(activity, position, 0)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after both the online and offline paths, whether or not a chapter was opened.
        activity.binding.drawerLayout.closeDrawer(Gravity.START)
    }

    override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
        return false
    }
}
