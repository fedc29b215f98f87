/*
 * Handles a tap on a novel list row. It reads the row's NovelBean and compares the activity's
 * recommendCode with the view model's recentlyCode and limitFreeCode. For either match it records
 * a click with Analytics and Firebase, then opens NovelDetailActivity with a source tag. Any other
 * code opens the detail page without tracking.
 */
package com.jalvilia.page.bookType

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.Analytics

class BookClickHandler(val activity: BookTypeActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<NovelBean>()
        // recommendCode is read on every tap, so the branch follows the activity's current value;
        // Kotlin's when runs only the first matching branch.
        when (activity.recommendCode) {
            activity.viewModel.recentlyCode -> {
                // The event name embeds the id, for example novelId 42 gives
                // Home_newbook_click_42, while the source passed to the detail page carries no id.
                Analytics.trackPageEvent("click", "Home_newbook_click_${item.novelId}", item.novelId.toString(), item.recommend)
                App.firebaseAnalytics.logEvent("Home_newbook_click_${item.novelId}", Bundle())
                NovelDetailActivity.launchWithSource(holder.context, holder.getModel<NovelBean>().novelId.toString(), "Home_newbook", item.recommend)
            }
            activity.viewModel.limitFreeCode -> {
                Analytics.trackPageEvent("click", "Home_limitfree_click_${item.novelId}", item.novelId.toString(), item.recommend)
                App.firebaseAnalytics.logEvent("Home_limitfree_click_${item.novelId}", Bundle())
                NovelDetailActivity.launchWithSource(holder.context, holder.getModel<NovelBean>().novelId.toString(), "Home_limitfree", item.recommend)
            }
            else -> {
                NovelDetailActivity.launch(holder.context, holder.getModel<NovelBean>().novelId.toString())
            }
        }
    }
}
