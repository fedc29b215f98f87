/*
 * Handles a tap on a novel row: opens the novel detail screen, then records a visit and logs a
 * click event to both Firebase Analytics and Analytics.
 */
package com.jalvilia.page.discover.hotBook

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.Analytics

class NovelItemClick(val fragment: HotBookFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val itemData = (holder.getModel() as NovelBean)
        // Activity is null when the fragment is detached; navigation is skipped then, but
        // analytics still run.
        fragment.activity?.let {
            NovelDetailActivity.launch(it, itemData.novelId.toString())
        }

        Analytics.recordVisit("novel", itemData.novelId.toString())

        val bundle = Bundle()
        bundle.putString("novelId", itemData.novelId.toString())
        bundle.putString("chapterNo", itemData.chapterNo.toString())
        App.getFirebaseAnalytics()
            .logEvent("Dis_newUpdate_click_" + itemData.novelId, bundle)
        Analytics.trackEvent("click", "Dis_newUpdate_click_" + itemData.novelId, itemData.chapterNo.toString() + "")
    }

}
