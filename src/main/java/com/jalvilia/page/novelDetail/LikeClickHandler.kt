/*
 * Handles a tap on a novel in the detail page's like list: it opens that novel's detail page with
 * the source tag NovelDetail_like, then logs the tap to Analytics and Firebase under an event name
 * that includes the tapped novel's id.
 */
package com.jalvilia.page.novelDetail

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.Analytics

internal class LikeClickHandler(
    private val activity: NovelDetailActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val likeNovel = holder.getModel<NovelBean>()
        activity.skipResumeRefresh = true
        NovelDetailActivity.launchWithSource(activity,likeNovel.novelId.toString(),"NovelDetail_like", likeNovel.recommend);
        // The final argument is the current page's novel id, or 0 when it is empty.
        Analytics.trackPageEvent("click","NovelDetail_like_click_${likeNovel.novelId}",likeNovel.novelId.toString(), likeNovel.recommend,if (activity.novelId.isEmpty()) 0 else activity.novelId.toInt());
        App.firebaseAnalytics.logEvent("NovelDetail_like_click_${likeNovel.novelId}", Bundle());

    }

}
