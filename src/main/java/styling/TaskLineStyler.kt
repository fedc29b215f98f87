package styling

import android.view.View

/** Colours the two line segments beside a task row's node; each id is a colour or a drawable. */
object TaskLineStyler {
    @JvmStatic
    fun applyLineBackgrounds(adapter: Any, leftRes: Int, leftView: View, rightRes: Int, rightView: View) {
        leftView.setBackgroundResource(leftRes)
        rightView.setBackgroundResource(rightRes)
    }
}
