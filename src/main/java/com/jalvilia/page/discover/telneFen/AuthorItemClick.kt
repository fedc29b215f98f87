/*
 * Handles a tap on an author row: opens that author's page, records an author visit with the id,
 * and then tells the fragment through onAuthorClick.
 */
package com.jalvilia.page.discover.telneFen

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.GetFindRecommendAuthorListResp.AuthorBean
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.util.Analytics

class AuthorItemClick(val fragment: TelneFenFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val itemData = (holder.getModel() as AuthorBean)
        AuthorActivity.start(holder.context, itemData.authonId.toString())
        val eventName = "author"
        val eventId = itemData.authonId.toString()
        Analytics.recordVisit(eventName, eventId)
        // Runs after navigation is started, unlike the follow click, which calls it before
        // toggling.
        TelneFenFragment.run { fragment.onAuthorClick(itemData) }
    }
}
