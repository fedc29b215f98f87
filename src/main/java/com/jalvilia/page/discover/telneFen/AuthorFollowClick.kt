package com.jalvilia.page.discover.telneFen

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.GetFindRecommendAuthorListResp.AuthorBean
import com.jalvilia.util.DigestRegion
import event.FollowAuthorEvent
import telnefen.FollowAuthorAction

class AuthorFollowClick(val fragment: TelneFenFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (!DigestRegion.isLoggedIn(holder.context)) {
            return
        }
        val itemData = (holder.getModel() as AuthorBean)
        TelneFenFragment.onAuthorClick(fragment, itemData)
        itemData.isFans = if (itemData.isFans == 0) 1 else 0
        // 发送关注状态刷新事件
        val followEvent = FollowAuthorEvent(itemData.authonId, itemData.isFans == 1)
        I1lu4e28.IL1Iii_2.ILil("Refresh_Follow_State", FollowAuthorEvent::class.java).IL1Iii(followEvent)
        fragment.viewModel.launchWithLoading({ FollowAuthorAction(fragment.viewModel, itemData.authonId, itemData.isFans)() })
    }
}
