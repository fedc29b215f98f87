/*
 * Extends KDSizeMorphingTextTab so that, after the base class handles each scroll update, the text
 * color is also recomputed through this tab's single HSV evaluator.
 */
package tabtitle

import android.content.Context
import app.ui.tab.HsvColorEvaluator
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab

open class GradientTextView( context: Context,  text: String) : KDSizeMorphingTextTab(context, text) {

    val colorEvaluator = HsvColorEvaluator()

    override fun onScrolling(progress: Float, animate: Boolean) {
        super.onScrolling(progress, animate)
        // Blend between the normal and selected text colors by progress
        setTextColor(colorEvaluator.interpolate(progress, normalTextColor, selectedTextColor))
    }
}
