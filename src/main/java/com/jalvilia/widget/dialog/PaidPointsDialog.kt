/*
 * A bottom sheet that shows how many points an action needs and how many the user holds, with
 * links to earn points and to an income page. The constructor takes the two point values as
 * ready-made strings. onCreate binds them into the views, applies a day or night palette, and
 * registers the dialog itself as the click listener for three views, which onClick then tells
 * apart by view id. show() refuses to open on a destroyed or finishing activity and returns null
 * in that case.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils
import com.tencent.mmkv.MMKV
import app.reader.ui.ReadThemeStyles
import app.ui.TextViewStyles
import java.util.Objects

/**
 * needPoints and myPoint are shown as given, with no parsing, so any formatting must be done by
 * the caller.
 */
open class PaidPointsDialog(
    @JvmField var activity: Activity,
    @JvmField var needPoints: String,
    @JvmField var myPoint: String,
    comeForm: String,
    novelId: Int
) : BottomPopupView(activity), View.OnClickListener {
    /**
     * These views are assigned only in onCreate; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tv_need_point: TextView
    lateinit var ll_bg_paid_points: LinearLayout
    lateinit var tv_my_point: TextView
    lateinit var tv_paid_points_tip: TextView
    lateinit var tv_earn_point: TextView
    lateinit var iv_close_dialog: ImageView
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_paid_points_layout
    }


    override fun getMaxWidth(): Int {
        Objects.requireNonNull(popupInfo)
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onDismiss() {}
    override fun onCreate() {
        tv_need_point = findViewById(R.id.tv_need_point)
        ll_bg_paid_points = findViewById(R.id.ll_bg_paid_points)
        tv_my_point = findViewById(R.id.tv_my_point)
        tv_paid_points_tip = findViewById(R.id.tv_paid_points_tip)
        tv_earn_point = findViewById(R.id.tv_complet_task_earn_point)
        iv_close_dialog = findViewById(R.id.iv_close_dialog)
        // needPoints is the single format argument of points_needed, so "30" is put into that
        // resource string at its placeholder.
        tv_need_point.setText(activity.getString(R.string.points_needed, needPoints))
        tv_my_point.setText(myPoint)
        // The day/night style is cached after the first read from MMKV
        val cachedDayStyle = ReadThemeStyles.dayStyleCache
        val isDayStyle: Boolean
        // The cache is shared through ReadThemeStyles, so MMKV is read only when no earlier popup
        // has filled it.
        if (cachedDayStyle != null) {
            isDayStyle = cachedDayStyle
        } else {
            var dayStyle = true
            try {
                // A missing key or a failed read both leave the default true, which picks the day
                // palette below.
                dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            isDayStyle = dayStyle
        }
        // Both branches set the same nine properties on the same views, so a view reused in either
        // mode never keeps a color or drawable from the other one.
        if (isDayStyle) {
            tv_need_point.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_round_paid_points))
            TextViewStyles.setTextColorFromResource(tv_need_point, R.color.color_white_ffffff)
            ll_bg_paid_points.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white_ffffff
                )
            )
            tv_my_point.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_round_points))
            // Only the start-side drawable is set; passing null for the top, end and bottom slots
            // clears them.
            tv_my_point.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.icon_green_point), null, null,
                null
            )
            iv_close_dialog.setImageResource(R.drawable.icon_close_dialog_gray)
            TextViewStyles.setTextColorFromResource(tv_paid_points_tip, R.color.gray_777777)
            TextViewStyles.setTextColorFromResource(tv_earn_point, R.color.color_white_ffffff)
            tv_earn_point.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_green_copy_value_bg))
        } else {
            tv_need_point.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red_round_paid_points_night))
            TextViewStyles.setTextColorFromResource(tv_need_point, R.color.color_c6c2c2)
            ll_bg_paid_points.setBackgroundColor(ContextCompat.getColor(context, R.color.color_262626))
            tv_my_point.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_round_points_night))
            tv_my_point.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.icon_green_point_night),
                null,
                null,
                null
            )
            iv_close_dialog.setImageResource(R.drawable.icon_close_dialog_gray_night)
            TextViewStyles.setTextColorFromResource(tv_paid_points_tip, R.color.color_6)
            TextViewStyles.setTextColorFromResource(tv_earn_point, R.color.color_9da89f)
            tv_earn_point.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_green_copy_value_bg_night))
        }
        // One listener serves all three views; onClick tells them apart by v.id.
        iv_close_dialog.setOnClickListener(this)
        tv_earn_point.setOnClickListener(this)
        tv_my_point.setOnClickListener(this)
    }

    /**
     * A destroyed or finishing activity can no longer host a popup, so the method returns null
     * without showing; otherwise it shows and returns this.
     */
    override fun show(): BasePopupView? {
        if (activity != null) {
            if (activity.isDestroyed || activity.isFinishing) {
                return null
            }
            super.show()
            return this
        }
        return null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close_dialog -> {
                dismiss()
            }

            // The jump and the dismiss both happen only for a logged-in user; otherwise the tap
            // does nothing here and the sheet stays open.
            R.id.tv_complet_task_earn_point -> {
                if (LoginUtils.isLoggedIn(activity)) {
                    BannerJumper.jumpToEarnPoints(activity)
                    dismiss()
                }
            }

            // The URL is looked up by the menu key "app_h5_shourumingxi", and the same key is
            // passed as the page type; this branch does not dismiss the sheet.
            R.id.tv_my_point -> {
                if (LoginUtils.isLoggedIn(activity)) {
                    H5Activity.startWithUrlAndType (
                        activity,
                        PageMenuUtils.getMenuLinkUrl("app_h5_shourumingxi"),
                        "app_h5_shourumingxi"
                    )
                }
            }
        }
    }


}
