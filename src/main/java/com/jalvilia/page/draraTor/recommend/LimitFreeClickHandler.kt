/*
 * Handles a tap on a limit-free row by opening the novel detail screen with the "Home_limitfree"
 * source and the book's recommend value, then logging the click to Analytics and Firebase.
 */
package com.jalvilia.page.draraTor.recommend

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.Analytics

object LimitFreeClickHandler : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val bookInfo: NovelBean = holder.getModel() as NovelBean
        NovelDetailActivity.launchWithSource(holder.context, bookInfo.novelId.toString(), "Home_limitfree", bookInfo.recommend)
        // Both event names embed the novel id, so id 42 gives "Home_limitfree_click_42"; the
        // Firebase event carries an empty Bundle.
        Analytics.trackPageEvent("click", "Home_limitfree_click_${bookInfo.novelId}", bookInfo.novelId.toString(), bookInfo.recommend)
        val bundle = Bundle()
        App.getFirebaseAnalytics().logEvent("Home_limitfree_click_${bookInfo.novelId}", bundle)
    }
}
