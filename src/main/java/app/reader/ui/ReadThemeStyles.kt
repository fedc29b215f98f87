/*
 * Supplies reading-page colours and drawables for the current theme. Every getter first asks
 * isDayStyle. At night it returns one fixed value. By day it reads select_font_color from the
 * SharedPreferences_ruit MMKV store on each call and picks one of three values. Only the day flag
 * is cached, in dayStyleCache, so later changes to day_style are not seen until that field is
 * reset, while a new paper choice takes effect on the next call.
 */
package app.reader.ui

import android.graphics.Color
import com.jalvilia.lite.R
import com.tencent.mmkv.MMKV

object ReadThemeStyles {

// Cached day/night flag; null until isDayStyle() reads it from storage.
@JvmField
var dayStyleCache: Boolean? = null

// "select_font_color": 1 = yellow paper, 2 = green paper, anything else = default paper.

@JvmStatic
fun getPaperColor(): Int {
    if (isDayStyle()) {
        // A failure reading storage falls back to 0, which selects the default entry, just as an
        // unset key does.
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        // Example: a stored 2 picks the second entry; 0, 3 or a negative value all pick the else
        // entry.
        return when (colorIndex) {
            1 -> Color.parseColor("#FFF8E6")
            2 -> Color.parseColor("#E5F2E1")
            else -> Color.parseColor("#f6f6f6")
        }
    }
    // Night style ignores the paper choice.
    return Color.parseColor("#222222")
}

@JvmStatic
fun getTextColor(): Int {
    if (isDayStyle()) {
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        return when (colorIndex) {
            1 -> Color.parseColor("#EBE5D6")
            2 -> Color.parseColor("#D2E7CB")
            else -> Color.parseColor("#e9e5db")
        }
    }
    return Color.parseColor("#333333")
}

@JvmStatic
fun getHintColor(): Int {
    if (isDayStyle()) {
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        return when (colorIndex) {
            1 -> Color.parseColor("#322B1B")
            2 -> Color.parseColor("#223212")
            else -> Color.parseColor("#313031")
        }
    }
    return Color.parseColor("#7f7f7f")
}

@JvmStatic
fun getBackgroundColor(): Int {
    if (isDayStyle()) {
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        return when (colorIndex) {
            // Same three day values and same night value as getPaperColor.
            1 -> Color.parseColor("#FFF8E6")
            2 -> Color.parseColor("#E5F2E1")
            else -> Color.parseColor("#f6f6f6")
        }
    }
    return Color.parseColor("#222222")
}

@JvmStatic
fun getAccentColor(): Int {
    if (isDayStyle()) {
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        return when (colorIndex) {
            1 -> Color.parseColor("#827356")
            2 -> Color.parseColor("#828776")
            else -> Color.parseColor("#00c47d")
        }
    }
    return Color.parseColor("#007b4b")
}

@JvmStatic
fun getEndIcon(): Int {
    if (isDayStyle()) {
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        return when (colorIndex) {
            // Resource ids follow the same index rule as the colours.
            1 -> R.drawable.icon_end_yellow
            2 -> R.drawable.icon_end_green
            else -> R.drawable.icon_end
        }
    }
    return R.drawable.icon_end_night
}

@JvmStatic
fun getEndIconAlt(): Int {
    if (isDayStyle()) {
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        return when (colorIndex) {
            1 -> R.drawable.icon_yellow_more
            2 -> R.drawable.icon_green_more
            else -> R.drawable.ic_free_ad_more
        }
    }
    return R.drawable.ic_green_more_night
}

@JvmStatic
fun getBalanceLowBg(): Int {
    if (isDayStyle()) {
        val colorIndex = try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("select_font_color", 0)
        } catch (ignored: Exception) { 0 }

        return when (colorIndex) {
            1 -> R.drawable.bg_balance_low_yellow
            2 -> R.drawable.bg_balance_low_green
            else -> R.drawable.bg_balance_low
        }
    }
    return R.drawable.bg_balance_low_h
}

@JvmStatic
fun isDayStyle(): Boolean {
    // Once filled, the cache is returned without touching storage.
    if (dayStyleCache != null) return dayStyleCache!!
    // day_style defaults to true, so a missing key or a read failure counts as day style, and that
    // result is cached too.
    val value = try {
        MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
    } catch (ignored: Exception) { true }
    dayStyleCache = value
    return value
}

@JvmStatic
fun getLineSpace(): Int =
    try {
        // Line space falls back to 7 both when the key is absent and when reading throws; no range
        // is checked.
        MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("line_space", 7)
    } catch (ignored: Exception) { 7 }
}
