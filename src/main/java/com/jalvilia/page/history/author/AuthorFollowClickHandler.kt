/*
 * Handles taps on an author row's follow button. For a logged-in user it flips the row's follow
 * flag and redraws the row at once, then sends a follow or unfollow request. If the request fails,
 * the flag and the row are reverted.
 */
package com.jalvilia.page.history.author

import app.author.history.FollowAuthorAction
import app.author.history.SilentErrorAction
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.util.LoginUtils
import app.recyclerview.getBindingAdapter

/**
 * 作者关注的点击事件
 */
class AuthorFollowClickHandler(val fragment: ViewAuthorHistoryFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    /**
     * invoke:不管是点击关注，还是点击取消关注操作，都需要登录，如果已登录直接操作取消关注或者关注
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            val data = holder.getModel() as AuthorFollow

            // The item is flipped and redrawn before the request is sent, and flipped back if the
            // request fails.
            data.isFans = !data.isFans        //如果当前已关注的状态，变为未关注，或者未关注变为已关注
            fragment.binding?.historyRecyclerView?.getBindingAdapter()?.notifyItemChanged(holder.modelPosition)
            val viewModel = fragment.viewModel
            // The position is captured before the request, so the error callback redraws the row
            // this tap flipped even if the holder is rebound later.
            val modelPosition = holder.modelPosition
            // The flag is already flipped here, so true sends 1 (follow) and false sends 0. For
            // example, tapping an unfollowed author makes isFans true and sends 1.
            viewModel.launchRequest({ FollowAuthorAction(viewModel, data.authonId, if (data.isFans) 1 else 0)() }, {
                data.isFans = !data.isFans
                fragment.binding?.historyRecyclerView?.getBindingAdapter()?.notifyItemChanged(modelPosition)
                SilentErrorAction()(it)
            })
        }
    }
}
