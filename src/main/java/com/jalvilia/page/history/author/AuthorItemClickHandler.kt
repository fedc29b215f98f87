/*
 * Opens the author page for the tapped row, passing its authonId as a string. Nothing opens while
 * the fragment has no activity.
 */
package com.jalvilia.page.history.author

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.author.AuthorActivity

/**
 * 作者item的点击事件
 */
class AuthorItemClickHandler(val fragment: ViewAuthorHistoryFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<Any>()
        fragment.activity?.let { AuthorActivity.start(it, (item as AuthorFollow?)?.authonId.toString()) }
    }
}
