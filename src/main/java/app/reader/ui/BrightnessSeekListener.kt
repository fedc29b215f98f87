/*
 * Applies the reader's brightness seek bar only when the user releases the thumb, so dragging
 * changes nothing. The progress is clamped to 5..95, applied to the menu's activity and stored in
 * MMKV under bright_progress.
 */
package app.reader.ui

import android.widget.SeekBar
import com.jalvilia.page.read.FontSettingMenu
import com.jalvilia.util.BrightnessUtil
import com.tencent.mmkv.MMKV

open class BrightnessSeekListener(
    val menu: FontSettingMenu
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        var value = seekBar.progress
        // Clamping example: a released progress of 2 is applied and saved as 5, and 99 as 95.
        if (value < 5) value = 5
        if (value > 95) value = 95
        BrightnessUtil.setBrightness(menu.activity, value)
        // Storage errors are swallowed because the brightness has already been applied by then.
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            mmkv.encode("bright_progress", value)
        } catch (_: Exception) {
        }
    }
}
