/*
 * Toggles a praise on a paragraph hot comment. It flips the flag and count on the model first,
 * then builds a zan-state request and runs it through the fragment's view model, then redraws the
 * row.
 */
package com.jalvilia.page.discover.hotComment

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.HotComment
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest
import com.jalvilia.util.LoginUtils
import hotcomment.async.submitCommentZanLambda

class CommentPraiseClick(val fragment: HotCommentFragment, val adapter: BindingAdapter) :
    kotlin.Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // A logged-out user gets no toggle and no request.
        if (!LoginUtils.isLoggedIn(p1.context)) return
        val model = p1.getModel<HotComment>()
        model.isPick = !model.isPick
        // For example, 3 unpraised becomes 4 praised, and tapping again returns it to 3.
        model.pickNum = if (model.isPick) {
            model.pickNum + 1
        } else {
            model.pickNum - 1
        }
        val viewModel = fragment.requireViewModel()
        val isSelected = model.isPick
        // The first field is passed empty. The chapter, paragraph and comment ids come from the
        // model, and the state is "1" when praised and "2" when not.
        val req = UpdateNovelParagraphCommentZanStateRequest(
            "",
            model.chapterId.toString(),
            model.paragraphId,
            model.commendId.toString(),
            if (isSelected) "1" else "2"
        )

        viewModel.launchSafe(block = submitCommentZanLambda(req))

        // Redraws only the tapped row, using the model values changed above.
        adapter.notifyItemChanged(p1.layoutPosition)
    }
}
