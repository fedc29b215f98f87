package systembar

import android.app.Activity

/** The sizes of an activity's system bars. */
class SystemBarInfo(activity: Activity) {
    /** The status bar's height in pixels, 0 where the system gives none. */
    val statusBarHeight: Int

    init {
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
