package com.jalvilia.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity

/**
 * 跳转路由：把服务端下发的跳转类型和链接变成要打开的页面。
 * Type "1" opens the link outside the app; any other type opens its link in H5Activity, and a
 * jump without a link opens the home screen.
 */
object BannerJumper {

    @JvmStatic
    fun buildIntent(context: Context, type: String?, url: String?, extra: String?): Intent? {
        if ("1" == type) {
            return if (url.isNullOrEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        if (!url.isNullOrEmpty()) {
            return H5Activity.createIntent(context, url)
        }
        return HomeActivity.createIntentWithTag(context, "Tab_Book_City")
    }

    @JvmStatic
    @JvmOverloads
    fun jump(context: Context?, type: String?, url: String?, extra: String? = "") {
        if (context == null) return
        start(context, buildIntent(context, type, url, extra))
    }

    @JvmStatic
    fun openHome(context: Context?) {
        if (context == null) return
        start(context, HomeActivity.createIntentWithTag(context, "Tab_Book_City"))
    }

    /** The task centre, where points are earned: the task tab of the home screen. */
    @JvmStatic
    fun jumpToEarnPoints(context: Context?) {
        if (context == null) return
        start(context, HomeActivity.createIntentWithTag(context, "Tab_Invite_Task"))
    }

    private fun start(context: Context, intent: Intent?) {
        if (intent == null) return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
