/*
 * Shows a centered two-button popup built from dialog_get_vip2. Cancel only dismisses it. OK
 * dismisses it and then takes one of two paths. With no callback, it finishes the activity passed
 * in. Otherwise it takes the reading activity held by the callback, checks login, and opens an H5
 * page for the ad-free card purchase menu link. onCreate must bind both lateinit buttons before
 * any click arrives.
 */
package com.jalvilia.page.read.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.applovin.impl.sdk.ad.ReaderVipCallback
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils

open class GetVip2Dialog(val activity: Activity, var callback: ResultCallback?) :
    CenterPopupView(activity), View.OnClickListener {
    /**
     * This interface declares no members. onClick casts any non-null callback to
     * ReaderVipCallback, so other implementations fail there.
     */
    interface ResultCallback

    lateinit var cancelTextView: TextView
    lateinit var okTextView: TextView
    override fun onCreate() {
        cancelTextView = findViewById<TextView>(R.id.cancel_tv)
        okTextView = findViewById<TextView>(R.id.ok_tv)
        cancelTextView.setOnClickListener(this)
        okTextView.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_vip2
    }

    override fun onClick(v: View) {
        // Both buttons call dismiss() before anything else, so the dialog step runs even when the
        // login check returns early.
        when (v.id) {
            R.id.cancel_tv -> {
                dismiss()
            }
            R.id.ok_tv -> {
                dismiss()
                // With no callback, the activity given to the constructor is finished.
                if (callback == null) {
                    activity.finish()
                } else {
                    // the callback holds the reading activity
                    val activity1 = (callback as ReaderVipCallback).hostActivity as ReadActivity
                    // When the user is not logged in, the method returns with the dialog already
                    // dismissed and no page opened.
                    if (!LoginUtils.isLoggedIn(activity1)) return
                    // Opens the H5 page at the URL found under the menu key, tagged with the type
                    // "from_ad_free".
                    activity1.startActivity(
                        H5Activity.createIntentWithType(
                            activity1,
                            PageMenuUtils.getMenuLinkUrl("app_h5_free_ad_card_purchase_page"),
                            "from_ad_free"
                        )
                    )
                }
            }
        }
    }
}
