/*
 * Each constructor field is untyped and is cast inside the branch its type selects, so a caller
 * must pair the type with matching objects or onClick throws ClassCastException. For settings rows
 * the menucode picks the action, which is mostly opening linkurl in an H5 screen or a browser.
 * Several items first read the stored open id from MMKV and decrypt it, and they go on only when
 * the result is non-empty and is neither "0" nor "null". Activity launches go through the
 * companion helpers, which skip a null intent. Rank tab clicks publish the tab code through
 * NamedRegistry before the list is redrawn.
 */
package app.ui.callback

import app.registry.NamedRegistry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.AppInfo
import app.common.FaceTecUtils
import app.crypto.DesCipher
import TalroTo.AppContext

import app.utils.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.BindingAdapter
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.net.response.NovelRankingMemberRespChild
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.page.me.ChangeLanguageActivity
import com.jalvilia.page.me.SettingActivity
import com.jalvilia.page.rank.adapter.RankListAdapter
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import com.jalvilia.util.CacheUtils
import com.jalvilia.util.LoginUtils
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [type] selects the behaviour:
 * 0 forwards to the click handling of [BindingAdapter.BindingViewHolder], 1 handles a settings menu item,
 * 2 selects a rank tab, any other value expands or collapses a task description.
 */
class MultiClickListener(
    @JvmField val data: Any?,
    @JvmField val tag: Any?,
    @JvmField val viewHolder: Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * This constructor is used for settings rows and fixes type to 1, so data must wrap a
     * GetMyPageMenuItemBean and tag must be the SettingActivity that holds checkVersionRes.
     */
    constructor(
        data: Ref.ObjectRef<*>,
        viewHolder: BindingAdapter.BindingViewHolder,
        tag: SettingActivity
    ) : this(data, tag, viewHolder, 1)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Type 0 has no logic of its own: data, tag and viewHolder become the entry,
                // adapter and holder arguments in that order.
                BindingAdapter.performClick(
                    data as Map.Entry<*, *>,
                    tag as BindingAdapter,
                    viewHolder as BindingAdapter.BindingViewHolder,
                    v
                )
            }
            1 -> {
                // The bean is reached through a Ref.ObjectRef, and element is read at click time,
                // so the click uses whatever the ref holds at that moment.
                var data : Ref.ObjectRef<GetMyPageMenuItemBean> =
                    this.data as Ref.ObjectRef<GetMyPageMenuItemBean>
                var viewHolder = this.viewHolder as BindingAdapter.BindingViewHolder
                var tag = this.tag as SettingActivity

                // Menucodes not listed below fall to the else branch, which still opens linkurl
                // after the login check unless menustyle is "5".
                when (data.element.menucode) {
                    "app_in_page_logout" -> {
                        H5Activity.startWithUrl(viewHolder.context, data.element.linkurl)
                    }
                    "app_game_disparameter" -> {
                        val context = viewHolder.context
                        // This branch builds its intent with
                        // H5ActivityOrientationUser.createIntent, while app_game_parameter below
                        // builds one by hand.
                        startActivityFromContext(
                            context,
                            H5ActivityOrientationUser.createIntent(
                                context,
                                data.element.linkurl,
                                "Dont_Add_Param",
                                true
                            )
                        )
                    }
                    "app_appversion" -> {
                        // If SettingActivity has no version-check result, or that result has no
                        // url, the click does nothing.
                        val res = tag.checkVersionRes
                        if (res != null) {
                            val url = res.url
                            val context = viewHolder.context
                            if (url != null) {
                                // Open the store page directly, fall back to the generic url handling
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                // setClassName targets one activity of the store app. If that
                                // activity cannot be resolved, startActivity throws and the catch
                                // falls back to AppInfo.openUrl with the same url.
                                intent.setClassName(
                                    "com.android.vending",
                                    "com.android.vending.AssetBrowserActivity"
                                )
                                // Assigning flags replaces every flag already on the intent
                                // instead of adding to them.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                try {
                                    startActivityFromContext(context, intent)
                                } catch (e: Exception) {
                                    AppInfo.openUrl(url, context)
                                }
                            }
                        }
                    }
                    "app_language" -> {
                        // This launch starts from the SettingActivity itself rather than from the
                        // row's context.
                        startActivityFromActivity(tag, Intent(tag, ChangeLanguageActivity::class.java))
                    }
                    "app_common_problems" -> {
                        H5Activity.startWithUrl(viewHolder.context, data.element.linkurl)
                    }
                    "app_savedhistory" -> {
                        // The open id is stored encrypted; it is empty when no user is logged in
                        val encrypted = try {
                            // A missing key yields the default empty string, and any MMKV failure
                            // is also mapped to empty, which the code below treats as logged out.
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("useropenid", "") ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                        // openId stays empty if decryption throws or returns "0" or "null", so all
                        // of these count as not logged in.
                        var openId = ""
                        try {
                            if (encrypted.isNotEmpty()) {
                                val decrypted = DesCipher.decrypt(encrypted, "YOUR_KEY")
                                if (decrypted != "0" && decrypted != "null") {
                                    openId = decrypted
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // Without an open id only a toast is shown. With one, the view history
                        // screen opens and linkurl is not used.
                        if (openId.isEmpty()) {
                            ToastHelper.showShort(
                                viewHolder.context,
                                R.string.please_login
                            )
                        } else {
                            ViewHistoryActivity.start(viewHolder.context)
                        }
                    }
                    "app_out_page" -> {
                        // app_out_page and app_facebookpage act the same way: linkurl goes to
                        // AppInfo.openUrl with no login check.
                        AppInfo.openUrl(data.element.linkurl, viewHolder.context)
                    }
                    "app_facebookpage" -> {
                        AppInfo.openUrl(data.element.linkurl, viewHolder.context)
                    }
                    "app_game_parameter" -> {
                        val context = viewHolder.context
                        // linkurl is passed as the originalUrl extra, and NEW_TASK is the only
                        // flag set.
                        val intent = Intent(context, H5ActivityOrientationUser::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("originalUrl", data.element.linkurl)
                        startActivityFromContext(context, intent)
                    }
                    "app_in_page_login" -> {
                        // This is the same open id lookup as app_savedhistory. Without an id it
                        // calls LoginUtils.isLoggedIn with the row's context, and with one it
                        // opens linkurl in H5Activity.
                        val encrypted = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("useropenid", "") ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                        var openId = ""
                        try {
                            if (encrypted.isNotEmpty()) {
                                val decrypted = DesCipher.decrypt(encrypted, "YOUR_KEY")
                                if (decrypted != "0" && decrypted != "null") {
                                    openId = decrypted
                                }
                            }
                        } catch (e: Exception) {
                        }
                        if (openId.isEmpty()) {
                            LoginUtils.isLoggedIn(viewHolder.context)
                        } else {
                            H5Activity.startWithUrl(viewHolder.context, data.element.linkurl)
                        }
                    }
                    "app_clearcache" -> {
                        val context = viewHolder.context
                        // The internal cache directory is always cleared. The external one is
                        // cleared only when external storage is mounted, because externalCacheDir
                        // can be null otherwise.
                        CacheUtils.deleteDirectory(context.cacheDir)
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            CacheUtils.deleteDirectory(context.externalCacheDir)
                        }
                        // dataDir exists from API 24, so the folder is built as
                        // dataDir/app_webview. Older versions use getDir("webview"), which
                        // prefixes the name with app_, creates the folder if it is missing and
                        // returns it. Both paths therefore reach the same directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // checkNotNull throws IllegalStateException if AppContext.application was
                            // never set.
                            val application = checkNotNull(AppContext.application)
                            var path = application.applicationContext.dataDir.absolutePath
                            val targetPath = "$path/app_webview"
                            FaceTecUtils.deleteRecursively(targetPath)
                        } else {
                            val application = checkNotNull(AppContext.application)
                            var path = application.applicationContext.getDir("webview", Context.MODE_PRIVATE)
                            FaceTecUtils.deleteRecursively(path.absolutePath)
                        }

                        // After deletion, the row's right-hand text is refreshed with the total
                        // cache size that CacheUtils recomputes.
                        viewHolder.findView<TextView>(R.id.tv_mune_right).setText(  CacheUtils.getTotalCacheSize(
                            viewHolder.context
                        ))
                    }
                    "app_aboutsharemoney" -> {
                        // linkurl opens with the fixed page type app_aboutsharemoney and no login
                        // check.
                        H5Activity.startWithUrlAndType(viewHolder.context, data.element.linkurl, "app_aboutsharemoney")
                    }
                    "app_contactus" -> {
                        val encrypted = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("useropenid", "") ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                        var openId = ""
                        try {
                            if (encrypted.isNotEmpty()) {
                                val decrypted = DesCipher.decrypt(encrypted, "YOUR_KEY")
                                if (decrypted != "0" && decrypted != "null") {
                                    openId = decrypted
                                }
                            }
                        } catch (e: Exception) {
                        }
                        if (openId.isEmpty()) {
                            ToastHelper.showShort(
                                viewHolder.context,
                                R.string.please_login
                            )
                        } else {
                            // This item is login-gated like app_savedhistory. On success the
                            // menucode itself is passed as the H5 page type.
                            H5Activity.startWithUrlAndType(viewHolder.context, data.element.linkurl,data.element.menucode)
                        }
                    }
                    else -> {
                        // Check menustyle before processing
                        if (data.element.menustyle == "5") {
                            // Do nothing for menustyle == "5"
                            return
                        }

                        // Unrecognised codes whose menustyle is not "5" share the login-gated
                        // path. With an open id, linkurl opens with the menucode as page type, and
                        // without one a login toast is shown.
                        val encrypted = try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("useropenid", "") ?: ""
                        } catch (e: Exception) {
                            ""
                        }
                        var openId = ""
                        try {
                            if (encrypted.isNotEmpty()) {
                                val decrypted = DesCipher.decrypt(encrypted, "YOUR_KEY")
                                if (decrypted != "0" && decrypted != "null") {
                                    openId = decrypted
                                }
                            }
                        } catch (e: Exception) {
                        }

                        if (openId.isEmpty()) {
                            ToastHelper.showShort(
                                viewHolder.context,
                                R.string.please_login
                            )
                        } else {
                            H5Activity.startWithUrlAndType(viewHolder.context, data.element.linkurl,data.element.menucode)
                        }
                    }
                }
            }
            2 -> {
                // Type 2 expects data to be the tapped rank entry, tag its RankListAdapter and
                // viewHolder the row's holder.
                var item = this.data as NovelRankingMemberRespChild
                var adapter = this.tag as RankListAdapter
                var holder = this.viewHolder as BaseViewHolder
                val code = item.code
                // The entry's code is posted on the String channel named select_rank_name, which
                // getOrCreate makes on first use, so listeners on that name can react to the tab
                // change.
                NamedRegistry.getOrCreate("select_rank_name", String::class.java).post(code)
                // bindingAdapterPosition is read at click time. It is RecyclerView.NO_POSITION
                // (-1) while the row is being removed or rebound.
                adapter.selectedPosition = holder.bindingAdapterPosition
                // A full notifyDataSetChanged rebinds every row, so both the old and the new
                // selection redraw.
                adapter.notifyDataSetChanged()
            }
            else -> {
                // In this branch tag is the description TextView and viewHolder is the arrow
                // ImageView, not a holder.
                var item = this.data as QueryXianShiTaskWapResponse.TimeLimiterTaskItem
                var textView = this.tag as TextView
                var imageView = this.viewHolder as ImageView
                // isRapidCallOfType is keyed on the clicked view's id, and when it reports a rapid
                // repeat the toggle is skipped.
                if (! Utils.isRapidCallOfType(v.id)) {

                    // The open state is kept on the item rather than on the view. Collapsed shows
                    // 2 lines and expanded allows up to 300, each with its matching arrow icon.
                    if (item.isOpen) {
                        item.isOpen = false
                        textView.maxLines = 2
                        imageView.setImageResource(R.drawable.icon_task_info_down)
                    } else {
                        item.isOpen = true
                        textView.maxLines = 300
                        imageView.setImageResource(R.drawable.icon_task_info_up)
                    }

                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun startActivityFromActivity(activity: Activity, intent: Intent?) {
            // The log line is written before the null check, so it appears even when no activity
            // is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            // Unlike startActivityFromActivity, this helper starts from any Context, so callers
            // that need a new task set FLAG_ACTIVITY_NEW_TASK on the intent themselves.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
