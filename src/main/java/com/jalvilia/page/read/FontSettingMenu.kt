/*
 * A reader settings panel that inflates menu_font_setting and restyles its controls from settings
 * stored in the MMKV store "SharedPreferences_ruit". A click on a color option goes through a
 * companion handler into setBgSelPos. That method writes the color position and the day/night
 * flag, mirrors the flag into ReadThemeStyles.dayStyleCache, posts to the "select_font_color"
 * registry channel and then calls updateViews. updateViews rereads font size, line spacing, theme
 * and orientation and picks every icon, background and selection mark from them. The init block
 * only inflates the layout, so all lateinit view fields must be assigned before either method
 * runs; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.jalvilia.page.read

import app.registry.NamedRegistry

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.jalvilia.lite.R
import com.jalvilia.widget.ColorSelectView
import com.belsavan.ad.utils.ReadUtils
import com.tencent.mmkv.MMKV
import app.reader.ui.ReadThemeStyles

class FontSettingMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var activity: Activity
    var listener: OnSettingChangeListener? = null

    /**
     * Found lazily in setNavigationBarHeight and kept after the first lookup.
     */
    var navigationBarView: View? = null
    /**
     * This view and the two below are tinted white and f6f7fb by day, and 1c1c1c and 2f2f2f by
     * night.
     */
    lateinit var topBackground: View
    lateinit var contentBackground: View
    lateinit var footerBackground: View

    /**
     * Both font layouts always get the same day or night drawable.
     */
    lateinit var fontSettingLayout: LinearLayout
    lateinit var fontSettingLayoutAlt: LinearLayout
    /**
     * Indexes 0 to 3 match the positions setBgSelPos takes; 3 switches to night style and 0 to 2
     * are day colors.
     */
    lateinit var colorView0: ColorSelectView
    lateinit var colorView1: ColorSelectView
    lateinit var colorView2: ColorSelectView
    lateinit var colorView3: ColorSelectView


    /**
     * Only restyled here (progress drawable and thumb per theme); no change listener is attached
     * in this class.
     */
    lateinit var seekBar: SeekBar
    /**
     * Line-spacing buttons; one turns grey when lineSpace sits at 4 or 10.
     */
    lateinit var amplifyIcon: ImageView
    lateinit var reduceIcon: ImageView

    /**
     * Font-size buttons; one turns grey when the stored size is 16 or 28.
     */
    lateinit var smallAIcon: ImageView
    lateinit var bigAIcon: ImageView
    lateinit var smallSizeIcon: ImageView
    lateinit var bigSizeIcon: ImageView

    /**
     * The selected orientation's layout gets the highlight background in updateViews.
     */
    lateinit var horizontalOrientationLayout: RelativeLayout
    lateinit var verticalOrientationLayout: RelativeLayout
    lateinit var verticalIcon: ImageView
    lateinit var verticalText: TextView
    lateinit var ivHorizontal: ImageView

    lateinit var horizontalText: TextView
    lateinit var orientationGroup: LinearLayout
    lateinit var orientationGroupAlt: LinearLayout

    /**
     * Inflating with this as root but attachToRoot false gives the view layout params from this
     * FrameLayout, and addView then attaches it with those params.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.menu_font_setting, this, false).apply {
            addView(this)

        }

    }



    /**
     * Positions 0 to 2 store the day color and set day_style true. Position 3 only sets day_style
     * false and leaves select_font_color as it was. For example, choosing 1 and then 3 keeps 1
     * stored while night style is on.
     */
    private fun setBgSelPos(position: Int) {
        // These marks are set at once; updateViews repeats them from storage at the end.
        colorView0.setViewIsSelect(position == 0)
        colorView1.setViewIsSelect(1 == position)
        colorView2.setViewIsSelect(2 == position)
        colorView3.setViewIsSelect(3 == position)
        if (position == 3) {
            // A failed MMKV write is swallowed, yet the in-memory cache below is still updated, so
            // the theme can change for this session without being stored.
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode(
                    "day_style",
                    false
                )
            }catch (e:Exception){

            }
            // Mirrors the stored flag in ReadThemeStyles' in-memory cache.
            ReadThemeStyles.dayStyleCache = false
        } else {
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("select_font_color", position)
            }catch (e:Exception){

            }
            try {
                MMKV.mmkvWithID("SharedPreferences_ruit").encode(
                    "day_style",
                    true
                )
            }catch (e:Exception){

            }
            ReadThemeStyles.dayStyleCache = true
        }

        // The payload is an empty string, so the post is only a change signal and carries no
        // setting itself.
        NamedRegistry.getOrCreateAny<Any>("select_font_color").post("")    //字体颜色选择
        // Runs after all the writes, so it reads the values just stored.
        updateViews()
    }

    /**
     * Rebuilds the panel in three passes: theme colors with the size and spacing limits, then the
     * orientation highlight, then the color selection marks.
     */
    fun updateViews() {
        // 20 is used when the key is missing or the read throws.
        var fontSize: Int = 20
        try {
              fontSize= MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("font_size", 20)
        }catch (e:Exception){

        }
        val lineSpace = ReadThemeStyles.getLineSpace()
        if (ReadThemeStyles.isDayStyle()) {
            // At 16 the small-A icon is the grey variant, and at 28 the big-A icon is. Any other
            // size, such as 20, shows both icons active.
            if (fontSize == 16) {
                smallAIcon.setImageResource(R.drawable.icon_a_day_gary)
                bigAIcon.setImageResource(R.drawable.icon_aa_day)
            } else if (fontSize == 28) {
                smallAIcon.setImageResource(R.drawable.icon_a_day)
                bigAIcon.setImageResource(R.drawable.icon_aa_day_gray)
            } else {
                smallAIcon.setImageResource(R.drawable.icon_a_day)
                bigAIcon.setImageResource(R.drawable.icon_aa_day)
            }
            // The same scheme applies to spacing: 4 greys the reduce icon, 10 greys the amplify
            // icon, and values in between leave both active.
            if (lineSpace == 4) {
                reduceIcon.setImageResource(R.drawable.icon_reduce_day_gray)
                amplifyIcon.setImageResource(R.drawable.icon_amplify_day)
            } else if (lineSpace == 10) {
                reduceIcon.setImageResource(R.drawable.icon_reduce_day)
                amplifyIcon.setImageResource(R.drawable.icon_amplify_day_gray)
            } else {
                reduceIcon.setImageResource(R.drawable.icon_reduce_day)
                amplifyIcon.setImageResource(R.drawable.icon_amplify_day)
            }
            topBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.color_white_ffffff
                )
            )
            smallSizeIcon.setImageResource(R.drawable.icon_small_day)
            bigSizeIcon.setImageResource(R.drawable.icon_big_day)
            contentBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.background_f6f7fb
                )
            )
            footerBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.background_f6f7fb
                )
            )
            seekBar.setProgressDrawable(
                ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.seekbar_bg
                )
            ) //设置进度条滑动过程中的样式
            seekBar.setThumb(
                ContextCompat.getDrawable(
                    context.applicationContext,
                    com.belsavan.easyad.R.drawable.seekbar_thumb_selected
                )
            ) //设置进度条上那个可挪动的小圆点的样式


            // The day branch sets no background on verticalOrientationLayout. The orientation
            // block below gives both orientation layouts a background in every case, replacing
            // this one.
            fontSettingLayout.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_setting_day
            )
            horizontalOrientationLayout.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_coner_line
            )
            fontSettingLayoutAlt.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_setting_day
            )
            orientationGroup.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_orientation_day
            )

            orientationGroupAlt.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_orientation_day
            )
        } else {
            // The night branch mirrors the day thresholds (16/28 for size, 4/10 for spacing) with
            // night icon variants.
            if (fontSize==16) {
                smallAIcon.setImageResource(R.drawable.icon_a_night_gary)
                bigAIcon.setImageResource(R.drawable.icon_aa_night)
            } else if (fontSize== 28) {
                smallAIcon.setImageResource(R.drawable.icon_a_night)
                bigAIcon.setImageResource(R.drawable.icon_aa_night_gray)
            } else {
                smallAIcon.setImageResource(R.drawable.icon_a_night)
                bigAIcon.setImageResource(R.drawable.icon_aa_night)
            }
            if (lineSpace== 4) {
                reduceIcon.setImageResource(R.drawable.icon_reduce_night_gray)
                amplifyIcon.setImageResource(R.drawable.icon_amplify_night)
            } else if (lineSpace== 10) {
                reduceIcon.setImageResource(R.drawable.icon_reduce_night)
                amplifyIcon.setImageResource(R.drawable.icon_amplify_night_gray)
            } else {
                reduceIcon.setImageResource(R.drawable.icon_reduce_night)
                amplifyIcon.setImageResource(R.drawable.icon_amplify_night)
            }
            topBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.color_1c1c1c
                )
            )
            smallSizeIcon.setImageResource(R.drawable.icon_small_night)
            bigSizeIcon.setImageResource(R.drawable.icon_daytime)
            contentBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.color_black_2f2f2f
                )
            )
            footerBackground.setBackgroundColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.color_black_2f2f2f
                )
            )
            seekBar.setProgressDrawable(
                ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.seekbar_bg_night
                )
            ) //设置进度条滑动过程中的样式
            seekBar.setThumb(
                ContextCompat.getDrawable(
                    context.applicationContext,
                    com.belsavan.easyad.R.drawable.seekbar_thumb_selected_night
                )
            ) //设置进度条上那个可挪动的小圆点的样式




            fontSettingLayout.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_setting_night
            )
            horizontalOrientationLayout.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_coner_line_night
            )
            // Like the horizontal background above, this is replaced by the orientation block that
            // follows.
            verticalOrientationLayout.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_coner_line_night
            )
            fontSettingLayoutAlt.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_setting_night
            )
            orientationGroup.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_orientation_night
            )

            orientationGroupAlt.background = ContextCompat.getDrawable(
                context.applicationContext,
                R.drawable.bg_font_orientation_night
            )
        }

        // In day style the active orientation layout gets bg_coner_line_select and the other gets
        // bg_coner_line; in night style they get bg_coner_line_gray and bg_coner_line_night.
        if (ReadUtils.isVertical()) {
            if (ReadThemeStyles.isDayStyle()) {
                verticalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line_select
                )
                horizontalText.setTextColor(resources!!.getColor(R.color.color_019118))

                horizontalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line
                )
                verticalText.setTextColor(resources!!.getColor(R.color.black_333333))
                verticalIcon.setImageResource(R.drawable.icon_vertical)
                ivHorizontal.setImageResource(R.drawable.icon_horizontal_night)
            } else {
                verticalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line_gray
                )
                horizontalText.setTextColor(resources.getColor(R.color.color_0a721a))

                horizontalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line_night
                )
                verticalText.setTextColor(resources.getColor(R.color.gray_777777))
                verticalIcon.setImageResource(R.drawable.icon_vertical_gray)
                ivHorizontal.setImageResource(R.drawable.icon_horizontal_night_gray)
            }
        } else {
            if (ReadThemeStyles.isDayStyle()) {
                horizontalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line_select
                )
                verticalText.setTextColor(resources!!.getColor(R.color.color_019118))

                verticalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line
                )
                horizontalText.setTextColor(resources!!.getColor(R.color.black_333333))
                verticalIcon.setImageResource(R.drawable.icon_vertical_night)
                ivHorizontal.setImageResource(R.drawable.icon_horizontal)
            } else {
                horizontalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line_gray
                )
                verticalText.setTextColor(resources.getColor(R.color.color_0a721a))

                verticalOrientationLayout.background = ContextCompat.getDrawable(
                    context.applicationContext,
                    R.drawable.bg_coner_line_night
                )
                horizontalText.setTextColor(resources.getColor(R.color.gray_777777))
                verticalIcon.setImageResource(R.drawable.icon_vertical_night_gray)
                ivHorizontal.setImageResource(R.drawable.icon_horizontal_gray)
            }
        }

        // 0 is the fallback when the key is missing or the read throws, matching
        // DEFAULT_BG_POSITION.
        var fontColorPos: Int=0
        try {
            fontColorPos= MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        }catch (e:Exception){

        }

        // Night style always marks option 3, because setBgSelPos(3) never writes
        // select_font_color. For example, a stored 1 with night style on shows colorView3
        // selected.
        if (!ReadThemeStyles.isDayStyle()) fontColorPos = 3
        colorView0.setViewIsSelect(fontColorPos == 0)
        colorView1.setViewIsSelect(1 == fontColorPos)
        colorView2.setViewIsSelect(2 == fontColorPos)
        colorView3.setViewIsSelect(3 == fontColorPos)
    }

    /**
     * findViewById returns null when the layout has no vwNavigationBar, and the !! below then
     * throws a NullPointerException.
     */
    fun setNavigationBarHeight(navigationBarHeight: Int) {
        if (navigationBarView == null) {
            navigationBarView = findViewById(R.id.vwNavigationBar)
        }

        // Only the params' height field changes here; nothing calls requestLayout, so the new
        // height applies on the next layout pass.
        navigationBarView!!.layoutParams.height = navigationBarHeight
    }



    interface OnSettingChangeListener {
        fun onTextSizeChange()
        fun onSettingChanged()
    }

    companion object {
        /**
         * Equals the fallback that updateViews uses when select_font_color cannot be read.
         */
        const val DEFAULT_BG_POSITION = 0

        // Click handlers for the background color options
        @JvmStatic
        fun onColor2Click(menu: FontSettingMenu, view: View) {
            // Index 2 picks the third day color and keeps day style on.
            menu.setBgSelPos(2)
        }

        @JvmStatic
        fun onColor1Click(menu: FontSettingMenu, view: View) {
            menu.setBgSelPos(1)
        }

        @JvmStatic
        fun onColor0Click(menu: FontSettingMenu, view: View) {
            menu.setBgSelPos(0)
        }

        @JvmStatic
        fun onColor3Click(menu: FontSettingMenu, view: View) {
            // Index 3 is the night option; it turns day style off without changing the stored
            // color.
            menu.setBgSelPos(3)
        }
    }
}
