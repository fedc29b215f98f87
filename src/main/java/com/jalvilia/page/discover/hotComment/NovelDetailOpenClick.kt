/*
 * Opens the novel detail page for the tapped hot comment and records the click.
 */
package com.jalvilia.page.discover.hotComment

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.HotComment
import com.jalvilia.page.novelDetail.NovelDetailActivity

class NovelDetailOpenClick(val fragment: HotCommentFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val comment = p1.getModel<HotComment>()
        // The novel id is passed as a string.
        NovelDetailActivity.launch(p1.context, comment.novelId.toString())
        fragment.trackCommentClick(comment)
    }
}
