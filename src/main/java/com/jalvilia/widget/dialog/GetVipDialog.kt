/*
 * Shows a centred two-button popup built from dialog_get_vip, with both buttons handled in
 * onClick. Cancel only dismisses. OK dismisses and then takes one of two paths. With no listener,
 * it finishes the host activity. With a listener and a logged-in user, it writes the download
 * activity's novelId and two fixed strings into HomeActivity's shared companion fields, then opens
 * H5Activity on the purchase page URL from PageMenuUtils. Activities are started through
 * startActivitySafely, which ignores a null intent.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.applovin.impl.sdk.ad.DownloadVipCallback
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.safedk.android.utils.Logger

class GetVipDialog(
    activity: Activity,
    var listener: DownloadCallback?
) : CenterPopupView(activity), View.OnClickListener {

    /**
     * Used only on the null-listener path, where OK finishes this activity.
     */
    var hostActivity: Activity = activity
    lateinit var cancelButton: TextView
    lateinit var okButton: TextView

    /**
     * Runs after the layout is inflated; until it runs, the lateinit button fields are unset and
     * the buttons have no click handler.
     */
    override fun onCreate() {
        cancelButton = findViewById(R.id.cancel_tv)
        okButton = findViewById(R.id.ok_tv)

        cancelButton.setOnClickListener(this)
        okButton.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_get_vip

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel closes the popup without touching the listener or the host activity.
            R.id.cancel_tv -> this.dismiss()

            R.id.ok_tv -> {
                this.dismiss()
                val callback = listener
                if (callback != null) {
                    // A non-null listener must be a DownloadVipCallback whose hostActivity is a DownloadActivity;
                    // any other type throws ClassCastException here.
                    val downloadActivity = (callback as DownloadVipCallback).hostActivity as DownloadActivity
                    // When the user is not logged in, OK only closes the popup.
                    if (LoginUtils.isLoggedIn(downloadActivity)) {
                        // These are companion fields shared across the app, set before the page
                        // opens; for example, novelId 42 is stored as the string "42".
                        HomeActivity.pendingSkuName = downloadActivity.novelId.toString()
                        HomeActivity.pendingFragmentTag = ""
                        HomeActivity.pendingPushTitle = "download_get_purchase_diamond"

                        val url = PageMenuUtils.getMenuLinkUrl("app_h5_free_ad_card_purchase_page")
                        // A null or empty URL opens no page, but the pending fields set above stay
                        // changed.
                        if (!url.isNullOrEmpty()) {
                            val intent = Intent(downloadActivity, H5Activity::class.java).apply {
                                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("originalUrl", url)
                                putExtra("fromType", "from_ad_free")
                                putExtra("noParameter", false)
                            }
                            startActivitySafely(downloadActivity, intent)
                        }
                    }
                } else {
                    hostActivity.finish()
                }
            }
        }
    }

    interface DownloadCallback

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            context.startActivity(intent)
        }
    }
}
