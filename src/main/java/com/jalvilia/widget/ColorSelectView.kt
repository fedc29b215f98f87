/*
 * Draws a selectable colour swatch: a background layout whose drawable depends on a type code and
 * a selected flag, plus a check icon. Both values start from XML attributes, and the constructor
 * inflates the layout and draws once. Later changes show only after updateBackground runs.
 * setViewIsSelect calls it, but setSelect does not. Unselected gray, yellow and green swatches
 * also follow the cached day/night flag.
 */
package com.jalvilia.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.jalvilia.lite.R
import com.jalvilia.storyon.R.styleable
import com.tencent.mmkv.MMKV

import app.reader.ui.ReadThemeStyles

class ColorSelectView : RelativeLayout {
    private lateinit var selectBackground: LinearLayout
    private lateinit var selectIcon: ImageView
    private var selected = false //默认false

    /**
     * Type code 0, 1, 2 or 3 selects the gray, yellow, green or black drawables, and any other
     * value leaves the background as it was. Assigning it does not redraw.
     */
    var enumType = 0

    constructor(context: Context, attrs: AttributeSet?)  : super(context, attrs) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, styleable.ColorSelectView)
        // Attributes are read by their position in the styleable array, defaulting to unselected
        // and type 0.
        this.selected = typedArray.getBoolean(1, false)
        this.enumType = typedArray.getInt(0, 0)
        typedArray.recycle()
        // Inflating with this as root attaches the layout, so both views are found here and exist
        // before the first draw.
        val inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_color_select, this)
        this.selectBackground = inflate.findViewById(R.id.ll_select_bg)
        this.selectIcon = inflate.findViewById(R.id.iv_select)
        this.updateBackground()
    }


    fun updateBackground() {

        // The day/night flag is read from MMKV once and then kept in the shared cache
        val isDayMode = ReadThemeStyles.dayStyleCache ?: run {
            // If MMKV throws, day mode is assumed, and that fallback is cached like a real value.
            val dayStyle = try {
                val mmkv: MMKV = MMKV.mmkvWithID("SharedPreferences_ruit")
                mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
                true
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            dayStyle
        }

        if (selected) {
            selectIcon.visibility=View.VISIBLE
            // Selected swatches use outlined drawables and ignore day/night mode, and green reuses
            // the day check icon.
            if (enumType == 0){
                selectBackground.background= ContextCompat.getDrawable(context,R.drawable.shape_read_bg_gray_line)
                selectIcon.setImageResource(R.drawable.icon_hook_day)
            }else if (enumType == 1){
                selectBackground.background=ContextCompat.getDrawable(context,R.drawable.shape_read_bg_yellow_line)
                selectIcon.setImageResource(R.drawable.icon_hook_yellow)
            }else if (enumType == 2){
                selectBackground.background=ContextCompat.getDrawable(context,R.drawable.shape_read_bg_green_line)
                selectIcon.setImageResource(R.drawable.icon_hook_day)
            }else if (enumType == 3){
                selectBackground.background=ContextCompat.getDrawable(context,R.drawable.shape_read_bg_black_line)
                selectIcon.setImageResource(R.drawable.icon_hook_night)
            }
        }else{
            selectIcon.visibility=View.GONE
            if (enumType == 0){
                selectBackground.background=ContextCompat.getDrawable(context,if (isDayMode) R.drawable.shape_read_bg_gray else R.drawable.shape_read_bg_gray_night)
            }else if (enumType == 1){
                selectBackground.background=ContextCompat.getDrawable(context,if (isDayMode) R.drawable.shape_read_bg_yellow else R.drawable.shape_read_bg_yellow_night)
            }else if (enumType == 2){
                selectBackground.background=ContextCompat.getDrawable(context,if (isDayMode) R.drawable.shape_read_bg_green else R.drawable.shape_read_bg_green_night)
            }else if (enumType == 3){
                // The black swatch keeps an icon even when unselected, with the same background in
                // both modes.
                selectIcon.visibility=View.VISIBLE
                selectIcon.setImageResource(R.drawable.icon_select_night)
                selectBackground.background=ContextCompat.getDrawable(context,R.drawable.shape_read_bg_black)
            }
        }
    }

    /**
     * Only stores the flag, so call updateBackground afterwards to show it.
     */
    fun setSelect(small: Boolean) {
        this.selected = small
    }

    fun setViewIsSelect(select:Boolean){
        selected = select
        this.updateBackground()
    }
}
