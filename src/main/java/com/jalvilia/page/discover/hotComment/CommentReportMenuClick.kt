/*
 * Handles the comment's report-menu tap. The comment's author gets a delete dialog and everyone
 * else a report dialog. Unlike CommentMoreMenuClick, the delete dialog here hands deletion back to
 * the fragment through a callback.
 */
package com.jalvilia.page.discover.hotComment

import app.common.UserSession
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.HotComment
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import com.jalvilia.widget.dialog.ReportCommentDialog
import popup.view.PopupInfo

class CommentReportMenuClick(val fragment: HotCommentFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val comment = p1.getModel<HotComment>()
        // Ownership means the session open id equals the commenter id converted to a string.
        val isMine = UserSession.getOpenId() == comment.commendUserId.toString()
        if (isMine) {
            val popupInfo = PopupInfo()
            val dialog = fragment.activity?.let {
                // Only the novel and comment ids are passed, plus a reference to
                // fragment.deleteParagraphComment for the dialog to call.
                BottomDeleteCommentDialog(
                    it,
                    comment.novelId.toString() + "",
                    comment.commendId.toString() + "",
                    fragment::deleteParagraphComment
                )
            }
            dialog!!.popupInfo = popupInfo
            dialog.show()
        } else {
            val popupInfo = PopupInfo()
            val dialog = fragment.activity?.let {
                // The report dialog receives the full comment model.
                ReportCommentDialog(it, comment)
            }
            dialog!!.popupInfo = popupInfo
            dialog.show()
        }
    }

}
