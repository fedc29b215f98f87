/*
 * Handles a long press on a correction row by taking the row's Correction model from the view
 * holder and building an ErrorRewardedComplaintDialog. The dialog gets the fragment's activity,
 * index and chapterBean plus the correction id, receives a fresh PopupInfo and is shown.
 */
package app.read.commentdialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.Correction
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedComplaintDialog
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import popup.view.PopupInfo

// Opens the complaint dialog for the long-pressed correction.
class ComplaintLongClickListener(
    private val fragment: ErrorRewardedVoteFragment,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        fragment.binding?.rlTop?.visibility

        // The cast throws if the holder's model is not a Correction.
        val data = holder.getModel() as Correction
        val popupInfo =
            PopupInfo()

        val dlg =
            fragment.activity?.let {
                ErrorRewardedComplaintDialog(
                    it,
                    fragment.index,
                    fragment.chapterBean,
                    data.correctionId
                )
            }
        dlg!!.popupInfo = popupInfo
        dlg.show()
        // Returning true consumes the long press.
        return true
    }
}
