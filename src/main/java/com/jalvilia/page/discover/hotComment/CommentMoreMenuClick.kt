/*
 * Handles the comment's more-menu tap by choosing between two dialogs. The author of the comment
 * gets a delete dialog, and anyone else gets a report dialog. Each dialog is built from the
 * fragment's activity and shown with a new PopupInfo.
 */
package com.jalvilia.page.discover.hotComment

import app.common.UserSession
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.HotComment
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.jalvilia.widget.dialog.ReportCommentDialog
import app.analytics2.ViewModelFailureListener
import popup.view.PopupInfo

class CommentMoreMenuClick(val fragment: HotCommentFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val comment = p1.getModel<HotComment>()
        // A comment counts as the user's own when the session open id equals the commenter id
        // written as text.
        val isMine = UserSession.getOpenId() == comment.commendUserId.toString()
        if (isMine) {
            val popupInfo = PopupInfo()
            val dialog = fragment.activity?.let {
                // The dialog gets the novel, chapter, paragraph and comment ids as strings, a true
                // flag, and a failure listener bound to the fragment.
                BottomDeleteCommentDialog(
                    it,
                    comment.novelId.toString() + "",
                    comment.chapterId.toString() + "",
                    comment.paragraphId.toString() + "",
                    comment.commendId.toString() + "", true,
                    ViewModelFailureListener(fragment)
                )
            }
            dialog!!.popupInfo = popupInfo
            dialog.show()
        } else {
            val popupInfo = PopupInfo()
            val dialog = fragment.activity?.let {
                // The report dialog takes the whole comment model rather than separate ids.
                ReportCommentDialog(it, comment)
            }
            dialog!!.popupInfo = popupInfo
            dialog.show()
        }
    }
}
