package tabtitle

import android.content.Context
import app.ui.tab.HsvColorEvaluator

open class GradientTextView( context: Context,  text: String) : SelectableTextView(context, text) {

    /**
     * One evaluator per view, reused on every progress change.
     */
    val colorEvaluator = HsvColorEvaluator()

    override fun setProgress(progress: Float, animate: Boolean) {
        super.setProgress(progress, animate)
        // Blend between the normal and selected text colors by progress
        setTextColor(colorEvaluator.interpolate(progress, normalTextColor, selectedTextColor))
    }
}
