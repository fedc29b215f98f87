/*
 * Toggles following an author from a row tap, once login is confirmed. It notifies the fragment,
 * flips isFans locally, broadcasts a FollowAuthorEvent on the Refresh_Follow_State channel, and
 * then sends FollowAuthorAction with a loading indicator.
 */
package com.jalvilia.page.discover.telneFen

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.GetFindRecommendAuthorListResp.AuthorBean
import app.registry.NamedRegistry
import com.jalvilia.util.LoginUtils
import event.FollowAuthorEvent
import telnefen.FollowAuthorAction

class AuthorFollowClick(val fragment: TelneFenFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Not logged in means nothing changes, not even the local flag.
        if (!LoginUtils.isLoggedIn(holder.context)) {
            return
        }
        val itemData = (holder.getModel() as AuthorBean)
        // The fragment sees the item before the flag is flipped.
        TelneFenFragment.run { fragment.onAuthorClick(itemData) }
        // Flipped before the event and the request so both carry the new state: 0 becomes 1
        // (follow), and any other value becomes 0.
        itemData.isFans = if (itemData.isFans == 0) 1 else 0
        // 发送关注状态刷新事件
        val followEvent = FollowAuthorEvent(itemData.authonId, itemData.isFans == 1)
        NamedRegistry.getOrCreate("Refresh_Follow_State", FollowAuthorEvent::class.java).post(followEvent)
        fragment.viewModel.launchWithLoading({ FollowAuthorAction(fragment.viewModel, itemData.authonId, itemData.isFans)() })
    }
}
