/*
 * Each click opens the font settings menu in three steps. First, every child view the menu uses is
 * looked up by id and stored on the menu object. Next, each control gets its click or seek
 * listener. Finally, the menu refreshes its views, becomes visible and plays the activity's
 * animation.
 */
package app.reader.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import app.download.ClickDispatcher
import app.hooks.ClickHandler
import app.hooks.ClickHandler2
import app.author.follow.ActionClickListener
import app.author.follow.ActionClickListener2
import app.author.follow.DispatchClickListener
import com.facebook.internal.ReadingClickListener
import com.google.android.material.search.DialogClickListener
import com.jalvilia.lite.R
import com.jalvilia.page.read.HorizontalOrientationClickListener
import com.jalvilia.page.read.VerticalOrientationClickListener
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.widget.ColorSelectView
import com.tencent.mmkv.MMKV

/**
 * Shows the font / layout settings menu: binds its views and listeners, restores the saved
 * brightness and animates the menu onto the screen.
 */
class FontMenuOpenListener(private val activity: ReadActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val showBinding = activity.binding
        val fontSettingMenu = showBinding.fontSettingMenu
        // The lookups repeat on every click, and all of them are assigned before updateViews runs
        // at the end.
        fontSettingMenu.seekBar = fontSettingMenu.findViewById<SeekBar?>(R.id.read_setting_sb_brightness)
        fontSettingMenu.topBackground = fontSettingMenu.findViewById<View?>(R.id.ll_set_bg)
        fontSettingMenu.orientationGroup = fontSettingMenu.findViewById<LinearLayout?>(R.id.ll_orientation)
        fontSettingMenu.orientationGroupAlt = fontSettingMenu.findViewById<LinearLayout?>(R.id.ll_font_seting)
        fontSettingMenu.smallSizeIcon = fontSettingMenu.findViewById<ImageView?>(R.id.iv_size_small)
        fontSettingMenu.bigSizeIcon = fontSettingMenu.findViewById<ImageView?>(R.id.iv_size_big)
        // Seeds the brightness bar from MMKV, falling back to 0 when the key is absent or MMKV
        // throws. On the first open no seek listener is attached yet, so this seed does not reach
        // BrightnessSeekListener. On later opens, the listener attached by the previous click is
        // still in place and receives the change.
        fontSettingMenu.seekBar!!.setProgress(
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("bright_progress", 0)
            } catch (e: Exception) {
                0
            })
        fontSettingMenu.navigationBarView = fontSettingMenu.findViewById<View?>(R.id.vwNavigationBar)
        fontSettingMenu.fontSettingLayout = fontSettingMenu.findViewById<LinearLayout?>(R.id.read_setting_tv_font_minus)
        fontSettingMenu.fontSettingLayoutAlt = fontSettingMenu.findViewById<LinearLayout?>(R.id.read_setting_tv_font_plus)
        fontSettingMenu.smallAIcon = fontSettingMenu.findViewById<ImageView?>(R.id.iv_text_font_minus)
        fontSettingMenu.bigAIcon = fontSettingMenu.findViewById<ImageView?>(R.id.iv_text_font_plus)
        fontSettingMenu.reduceIcon = fontSettingMenu.findViewById<ImageView?>(R.id.iv_line_space_minus)
        fontSettingMenu.amplifyIcon = fontSettingMenu.findViewById<ImageView?>(R.id.iv_line_space_plus)
        fontSettingMenu.contentBackground = fontSettingMenu.findViewById<View?>(R.id.v_font_gap)
        fontSettingMenu.footerBackground = fontSettingMenu.findViewById<View?>(R.id.v_line_space_gap)
        fontSettingMenu.verticalOrientationLayout = fontSettingMenu.findViewById<RelativeLayout?>(R.id.rl_vertical)
        fontSettingMenu.horizontalOrientationLayout = fontSettingMenu.findViewById<RelativeLayout?>(R.id.rl_horizontal)
        fontSettingMenu.horizontalText = fontSettingMenu.findViewById<TextView?>(R.id.tv_vertical)
        fontSettingMenu.verticalText = fontSettingMenu.findViewById<TextView?>(R.id.tv_horizontal)
        fontSettingMenu.verticalIcon = fontSettingMenu.findViewById<ImageView?>(R.id.iv_vertical)
        fontSettingMenu.ivHorizontal = fontSettingMenu.findViewById<ImageView?>(R.id.iv_horizontal)
        fontSettingMenu.colorView0 = fontSettingMenu.findViewById<ColorSelectView?>(R.id.cv_gray)
        fontSettingMenu.colorView1 = fontSettingMenu.findViewById<ColorSelectView?>(R.id.cv_yellow)
        fontSettingMenu.colorView2 = fontSettingMenu.findViewById<ColorSelectView?>(R.id.cv_green)
        fontSettingMenu.colorView3 = fontSettingMenu.findViewById<ColorSelectView?>(R.id.cv_black)
        // Drops any click listener previously set on the menu container itself, leaving click
        // handling to the child controls wired below.
        fontSettingMenu.setOnClickListener(null)
        fontSettingMenu.seekBar!!.setOnSeekBarChangeListener(BrightnessSeekListener(fontSettingMenu))
        // Each handler receives the menu object and an integer argument. The integers are passed
        // through unchanged, and their effect is decided inside the handler classes.
        fontSettingMenu.smallAIcon.setOnClickListener(ClickHandler2(fontSettingMenu, 8))
        fontSettingMenu.bigAIcon.setOnClickListener(ClickHandler(fontSettingMenu, 7))
        fontSettingMenu.reduceIcon.setOnClickListener(ClickDispatcher(fontSettingMenu, 7))
        fontSettingMenu.amplifyIcon.setOnClickListener(ReadingClickListener(fontSettingMenu, 7))
        // The two orientation rows get dedicated listener classes that take only the menu.
        fontSettingMenu.verticalOrientationLayout.setOnClickListener(VerticalOrientationClickListener(fontSettingMenu))
        fontSettingMenu.horizontalOrientationLayout.setOnClickListener(HorizontalOrientationClickListener(fontSettingMenu))
        fontSettingMenu.colorView0.setOnClickListener(DialogClickListener(fontSettingMenu, 5))
        fontSettingMenu.colorView1.setOnClickListener(DispatchClickListener(fontSettingMenu, 7))
        fontSettingMenu.colorView2.setOnClickListener(ActionClickListener(fontSettingMenu, 3))
        fontSettingMenu.colorView3.setOnClickListener(ActionClickListener2(fontSettingMenu, 5))
        // The menu refreshes only after every reference and listener is set. It is then made
        // visible (0 is View.VISIBLE) before the animation starts, because an animation on a
        // hidden view would not be seen.
        fontSettingMenu.updateViews()
        activity.binding.fontSettingMenu.setVisibility(0)
        // The animation played to show the menu is the one the activity exposes as exitAnimation.
        activity.binding.fontSettingMenu.startAnimation(activity.exitAnimation)
    }
}
