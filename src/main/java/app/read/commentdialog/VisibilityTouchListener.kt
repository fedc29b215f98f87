/*
 * Consumes touches on its view while the fragment's top layout is visible. When that layout is
 * hidden or the binding is null, it passes them on.
 */
package app.read.commentdialog

import android.view.MotionEvent
import android.view.View
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment

// Consumes touches while the top layout is shown.
class VisibilityTouchListener(private val fragment: ErrorRewardedVoteFragment) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val isMenuVisible = fragment.binding?.rlTop?.visibility == View.VISIBLE
        return isMenuVisible
    }
}
