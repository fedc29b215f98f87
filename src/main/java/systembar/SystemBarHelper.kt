/*
 * Sets up an activity's window from a BarParams. A caller gets a helper through with(activity),
 * fills barParams, then calls init. init reads the params only at the moment it runs, so values
 * changed after init take effect only when init runs again.
 */
package systembar

import android.app.Activity
import android.view.View
import android.view.WindowManager

/** Sets an activity's system bars: full screen or not, and the navigation bar's colour. */
class SystemBarHelper private constructor(val activity: Activity) {

    class BarParams {
        @JvmField
        var fullScreen = false

        @JvmField
        var navigationBarColor = 0
    }

    val barParams = BarParams()

    /** Applies barParams to the activity's window. */
    fun init() {
        val window = activity.window
        // Without this flag the window does not paint the bar colour set on the next line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = barParams.navigationBarColor
        if (barParams.fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Or-ing keeps the visibility flags already set; the two layout flags let content lie
            // under the status bar while the layout stays stable.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): SystemBarHelper = SystemBarHelper(activity)
    }
}
