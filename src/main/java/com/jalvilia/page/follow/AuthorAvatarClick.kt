/*
 * Click handler for a followed-author row that reads the row's AuthorFollow model and opens
 * AuthorActivity for its authonId, doing nothing if the fragment is detached.
 */
package com.jalvilia.page.follow

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.author.AuthorActivity

class AuthorAvatarClick(private val activity: AuthorFollowFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val authorFollow = p1.getModel<AuthorFollow>()
        activity.activity?.let {
            AuthorActivity.start(it, authorFollow.authonId.toString())
        }
    }

}
