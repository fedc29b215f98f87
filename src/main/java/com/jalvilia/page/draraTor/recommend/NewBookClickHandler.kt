/*
 * Handles a tap on a new-book row by opening the novel detail screen with the "Home_newbook"
 * source and the book's recommend value, then logging the click to Analytics and Firebase.
 */
package com.jalvilia.page.draraTor.recommend

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.Analytics

object NewBookClickHandler : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val bookInfo: NovelBean = holder.getModel() as NovelBean
        NovelDetailActivity.launchWithSource(holder.context, bookInfo.novelId.toString(), "Home_newbook", bookInfo.recommend)
        // Event names embed the novel id, so id 7 gives "Home_newbook_click_7"; the Firebase event
        // that follows sends an empty Bundle.
        Analytics.trackPageEvent("click", "Home_newbook_click_${bookInfo.novelId}", bookInfo.novelId.toString(), bookInfo.recommend)
        val bundle = Bundle()
        App.getFirebaseAnalytics().logEvent("Home_newbook_click_${bookInfo.novelId}", bundle)
    }
}
