/*
 * Click handler for a hot comment's author name area that opens the author page and records the
 * click.
 */
package com.jalvilia.page.discover.hotComment

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.HotComment
import com.jalvilia.page.author.AuthorActivity

class AuthorHomeClick(val fragment: HotCommentFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val model = p1.getModel<HotComment>()
        // The check and the action are the same as in AuthorAvatarClick: both fields must be
        // nonzero or the tap is ignored.
        if (model.authonId != 0 && model.authonIsHomePage != 0){
            AuthorActivity.start(p1.context, model.authonId.toString())
            fragment.trackCommentClick(model)
        }
    }
}
