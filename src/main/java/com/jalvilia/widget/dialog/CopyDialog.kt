/*
 * Shows a centred share dialog whose colours follow the reader's day or night style, with a
 * checkbox row and an OK button. onCreate reads the day style and applies night colours when it is
 * off. It then turns each match of the open_share_type2 pattern inside the open_share_type text
 * into a clickable coloured span. Toggling the checkbox row writes the new state to
 * App.firstLaunchDone at once, and OK only dismisses.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.reader.ui.ReadThemeStyles
import app.share.NoOpClickListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.App
import com.jalvilia.lite.R
import com.tencent.mmkv.MMKV
import app.banner.ColoredClickableSpan
import java.util.regex.Matcher
import java.util.regex.Pattern

class CopyDialog(activity: Activity) : CenterPopupView(activity) {
    /**
     * Held so show() can check whether the activity is still alive and onCreate can read its
     * strings.
     */
    lateinit var activity: Activity

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        this.activity = activity
    }

    override fun onCreate() {
        val title = findViewById<TextView>(R.id.tv_title)
        val type = findViewById<TextView>(R.id.tv_type)
        val ll_container = findViewById<RelativeLayout>(R.id.rl_container)
        val ll_checkbox = findViewById<LinearLayout>(R.id.ll_checkbox)
        val tv_checkbox = findViewById<TextView>(R.id.tv_checkbox)
        val tv_ok = findViewById<TextView>(R.id.tv_ok)
        val checkBox = findViewById<CheckBox>(R.id.iv_checkbox)
        // The day style comes from ReadThemeStyles.dayStyleCache, or else from MMKV "day_style"
        // with true as the default, including when the read throws. The result is cached for later
        // lookups.
        val cachedDayStyle = ReadThemeStyles.dayStyleCache
        val dayStyle: Boolean
        if (cachedDayStyle != null) {
            dayStyle = cachedDayStyle
        } else {
            var storedDayStyle = true
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                storedDayStyle = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = storedDayStyle
            dayStyle = storedDayStyle
        }
        // Only night style changes the look; day style keeps the layout's own backgrounds and
        // colours.
        if (!dayStyle) {
            ll_container.setBackgroundResource(R.drawable.bg_dialog_share_new2)
            title.setTextColor(Color.parseColor("#ACACAC"))
            type.setTextColor(Color.parseColor("#999999"))
            tv_checkbox.setTextColor(Color.parseColor("#666666"))
            tv_ok.setTextColor(Color.parseColor("#9DA89F"))
            tv_ok.setBackgroundResource(R.drawable.bg_shape_copy_ok2)
            checkBox.setBackgroundResource(R.drawable.checkbox_selector_h)
        }

        // The whole row toggles the checkbox, and each toggle is stored immediately rather than on
        // OK.
        ll_checkbox.setOnClickListener { v: View? ->
            checkBox.setChecked(!checkBox.isChecked())
            App.firstLaunchDone = checkBox.isChecked
        }
        tv_ok.setOnClickListener { v: View? ->
            checkBox.isChecked
            App.billingInitListener
            dismiss()
        }


        // Both string lookups fall back to an empty string if they throw, so onCreate still
        // finishes.
        val text = try {
            activity.getString(R.string.open_share_type)
        } catch (e: Exception) {
            ""
        }
        val initialText = try {
            activity.getString(R.string.open_share_type2)
        } catch (e: Exception) {
            ""
        }
        val view = type
        val handler = NoOpClickListener.INSTANCE

        // 设置文本视图的属性
        view.setClickable(true)
        view.setHighlightColor(Color.TRANSPARENT)
        view.setMovementMethod(LinkMovementMethod.getInstance())

        // 处理文本中的点击事件
        val spannableString = SpannableString(text)
        // initialText is compiled as a regular expression, so any regex metacharacters in that
        // string act as pattern syntax rather than literal text.
        val pattern = Pattern.compile(initialText)
        val matcher: Matcher = pattern.matcher(spannableString)
        // Repeats the day-style lookup to choose the link colour for the spans below.
        val cachedDayMode = ReadThemeStyles.dayStyleCache
        val isDayMode: Boolean
        if (cachedDayMode != null) {
            isDayMode = cachedDayMode
        } else {
            var storedDayMode = true
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                storedDayMode = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = storedDayMode
            isDayMode = storedDayMode
        }
        // Each match gets its own span with the no-op click handler; day style uses color_019118
        // and night style color_0a721a.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val linkColor = if (isDayMode) R.color.color_019118 else R.color.color_0a721a
            spannableString.setSpan(
                ColoredClickableSpan(handler, activity, false, linkColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Set after all spans are added; the LinkMovementMethod set above is what lets the spans
        // receive taps.
        view.setText(spannableString)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_copy
    }

    @Suppress("DEPRECATION")
    override fun show(): BasePopupView? {
        // Returns null without showing if the activity is destroyed or finishing; otherwise shows
        // and returns this popup.
        return if ((activity == null) || (
                    activity is Activity
                            && ((activity as Activity?)?.isDestroyed() ?: true || (activity as Activity?)?.isFinishing() ?: true)
                    )
        ) {
            null
        } else {
            super.show()
            this
        }
    }

    override fun getMaxWidth(): Int {
        // MATCH_PARENT lifts the width cap so the dialog may span the screen width.
        return FrameLayout.LayoutParams.MATCH_PARENT
    }
}
