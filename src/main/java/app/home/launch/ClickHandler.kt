/*
 * One click listener serves three screens, and mode decides what outerA and outerB hold. Mode 0
 * opens the update URL from a version check result on the home screen and logs analytics. Mode 1
 * opens a novel's detail page from a comment row. Any other mode opens the author page from a
 * novel's detail page. Modes 0 and 2 start activities through the companion helper, which ignores
 * a null intent.
 */
package app.home.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.common.AppInfo
import com.drake.brv.BindingAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvilia.App
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.safedk.android.utils.Logger
import kotlin.jvm.internal.Ref

/**
 * outerA and outerB are cast according to mode, so if mode and the argument types don't match, the
 * click throws ClassCastException.
 */
class ClickHandler(private val outerA: Any?, private val outerB: Any?, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val result = outerA as CheckVersionRes
                val activity = outerB as HomeActivity

                val str = result.url
                // With a null url nothing is opened, but both analytics events below are still
                // logged.
                if (str != null) {
                    // Open the store page directly, fall back to a plain URL open.
                    val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(str)).also {
                        it.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity")
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // If the explicit store activity can't be started, any Exception falls back to
                    // AppInfo.openUrl with the same URL.
                    try {
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent)
                    } catch (t: Exception) {
                        AppInfo.openUrl(str, activity)
                    }
                }

                val analyticsLocal: FirebaseAnalytics = App.getFirebaseAnalytics()
                val bundle: Bundle = App.buildActionBundle("home_list_update_cancel")
                val analytics1 = analyticsLocal
                analytics1.logEvent("Home", bundle)

                val firebaseAnalytics2 = App.getFirebaseAnalytics()
                val bundle2: Bundle = App.buildActionBundle("home_list_update")
                val analytics2 = firebaseAnalytics2
                analytics2.logEvent("Home", bundle2)


            }
            1 -> {
                val holder = outerA as BindingAdapter.BindingViewHolder
                val result = outerB as Ref.ObjectRef<*>
                // The row's item is read from the Ref's element, and its novelId is passed on as a
                // String.
                NovelDetailActivity.launch(holder.context, (result.element as MyNovelComment).novelId.toString())
            }
            else -> {
                val activity = outerA as NovelDetailActivity
                val result = outerB as GetNovelDetailInfoResp
                // The author page opens only while ivMore is visible and novelInfo is present.
                if (activity.binding.ivMore.visibility == View.VISIBLE) {
                    val novelInfo = result.novelInfo
                    if (novelInfo != null) {
                        val authorId: String? = novelInfo.authorId.toString()
                        val intent: Intent = Intent(activity, AuthorActivity::class.java)
                        intent.putExtra("authorId", authorId)
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmName("safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6")
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            // After the log line, a null intent returns without starting anything.
            if (intent == null)
                return;
            context.startActivity(intent);
        }
    }
}
