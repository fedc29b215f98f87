/*
 * Handles a long press on a vote list item. While the fragment's top bar is visible, the press is
 * passed on; otherwise a complaint dialog opens for the fragment's current index and chapter.
 */
package app.read.commentdialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedComplaintDialog
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import popup.view.PopupInfo

class ErrorRewardedVoteLongClickListener(
    private val fragment: ErrorRewardedVoteFragment,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val c: Boolean
        // While the top bar is visible the long press is not consumed
        if (fragment.binding != null && fragment.binding!!.rlTop != null && fragment.binding!!.rlTop!!.visibility == View.VISIBLE) {
            c = false
        } else {
            val popupInfo = PopupInfo()
            // requireActivity throws if the fragment is no longer attached to an activity.
            val dialog = ErrorRewardedComplaintDialog(fragment.requireActivity(), fragment.index, fragment.chapterBean, 0)
            dialog.popupInfo = popupInfo
            dialog.show()
            // Returning true consumes the long press, so no ordinary click follows it.
            c = true
        }
        return c
    }
}
