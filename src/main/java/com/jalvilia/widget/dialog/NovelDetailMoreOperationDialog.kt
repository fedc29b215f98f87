/*
 * A bottom popup that offers report, share and cancel rows and picks a day or night look from a
 * shared cached flag. BottomPopupView inflates the layout from getImplLayoutId, and onCreate then
 * finds the row views in it and attaches their click handlers. The day style is read from
 * ReadThemeStyles.dayStyleCache, or from MMKV when nothing is cached yet; the first read fills the
 * cache for later popups.
 */
package com.jalvilia.widget.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.LoginUtils
import com.tencent.mmkv.MMKV
import app.reader.ui.ReadThemeStyles
import java.util.Objects

open class NovelDetailMoreOperationDialog protected constructor() :
    BottomPopupView(null) {

    /**
     * Every view is looked up in the dialog_more_operation layout, so an id missing from that
     * layout gives null here.
     */
    override fun onCreate() {
        val ll_report = findViewById<LinearLayout>(R.id.ll_report)
        val ll_container = findViewById<LinearLayout>(R.id.ll_container)
        val ll_share = findViewById<LinearLayout>(R.id.ll_share)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        val tv_report = findViewById<TextView>(R.id.tv_report)
        val tv_share = findViewById<TextView>(R.id.tv_share)
        val iv_report = findViewById<ImageView>(R.id.iv_report)
        val iv_share = findViewById<ImageView>(R.id.iv_share)
        findViewById<View>(R.id.view)
        ll_report.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!TextUtils.isEmpty(null) && LoginUtils.isLoggedIn(context)) {
                    H5Activity.createIntent(context, "nullnovelId=null&novelChapter=null&")
                    throw NullPointerException()
                }
            }

        })

        ll_share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }

        })
        // Cancel is the only row here whose handler closes the popup, through dismiss().
        tv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }

        })
        // The day/night style is cached after the first read from MMKV
        val cachedDayStyle = ReadThemeStyles.dayStyleCache
        val isDayStyle: Boolean
        // A cached style wins. Otherwise MMKV is read once and the result is stored in
        // ReadThemeStyles.dayStyleCache, so later dialogs skip the read.
        if (cachedDayStyle != null) {
            isDayStyle = cachedDayStyle
        } else {
            var dayStyle = true
            // Any exception from MMKV leaves dayStyle at true, so a failed read falls back to the
            // day look and that value is still cached.
            try {
                // A missing "day_style" key decodes to the default true.
                dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            isDayStyle = dayStyle
        }
        if (isDayStyle) {
        } else {
            if (!TextUtils.isEmpty(null)) {
                throw NullPointerException()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_operation
    }

    /**
     * The width cap is the full screen width: multiplying by 1.0f and truncating leaves it
     * unchanged, e.g. 1080 px stays 1080. requireNonNull throws if popupInfo has not been set.
     */
    override fun getMaxWidth(): Int {
        Objects.requireNonNull(popupInfo)
        return (XPopupUtils.getScreenWidth(context) * 1.0f).toInt()
    }

    override fun show(): BasePopupView? {
        return null
    }
}
