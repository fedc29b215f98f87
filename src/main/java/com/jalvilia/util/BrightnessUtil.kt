package com.jalvilia.util

import android.app.Activity

/** The reader's screen brightness, kept on the activity's window. */
object BrightnessUtil {
    /** progress is a percentage: 50 gives half brightness, for this window only. */
    @JvmStatic
    fun setBrightness(activity: Activity, progress: Int) {
        val window = activity.window
        val params = window.attributes
        params.screenBrightness = progress / 100f
        window.attributes = params
    }
}
