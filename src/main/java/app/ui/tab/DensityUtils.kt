package app.ui.tab

import android.content.Context
import android.util.TypedValue

/**
 * dp to pixels on a context's screen, for the tab badges.
 */
object DensityUtils {
    fun dp2px(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun dpToPx(context: Context, dp: Float): Float = dp2px(context, dp)
}
