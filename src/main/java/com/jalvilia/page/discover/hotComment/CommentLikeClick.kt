/*
 * Toggles a hot comment's like on tap. It first flips the flag and count on the model, then sends
 * the new state through the fragment's view model, then redraws the row.
 */
package com.jalvilia.page.discover.hotComment

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.HotComment
import com.jalvilia.util.LoginUtils
import hotcomment.async.likeCommentLambda

class CommentLikeClick(val fragment: HotCommentFragment, private val adapter: BindingAdapter) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // When logged out, nothing changes and no request is sent.
        if (!LoginUtils.isLoggedIn(p1.context)) return
        val model = p1.getModel<HotComment>()
        model.isPick = !model.isPick
        // The count follows the flag: 5 and unliked becomes 6 and liked, and a second tap brings
        // it back to 5.
        model.pickNum = if (model.isPick) {
            model.pickNum + 1
        } else {
            model.pickNum - 1
        }
        val viewModel = fragment.requireViewModel()
        val isSelected = model.isPick
        // The state code is 1 for liked and 2 for unliked.
        viewModel.launchSafe(block = likeCommentLambda(model.commendId, if (isSelected) 1 else 2))
        adapter.notifyItemChanged(p1.layoutPosition)
    }
}
