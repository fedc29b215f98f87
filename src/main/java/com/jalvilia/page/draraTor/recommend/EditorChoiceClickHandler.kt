/*
 * Handles a tap on an editor's-choice card: opens the book's detail page tagged with the
 * Home_editorcho source, then logs one click event to Firebase and one to the page analytics.
 */
package com.jalvilia.page.draraTor.recommend

import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.jalvilia.App
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.Analytics

/**
 * 编辑精选卡片点击处理。
 *
 * 行为：
 *  1. 取当前卡片绑定的 NovelBean；
 *  2. 调用 [NovelDetailActivity.launchWithSource]，传入 `"Home_editorcho"` 与 recommend 字段，跳转到书籍详情；
 *  3. Firebase 事件 `Home_editorcho_click_$novelId`；
 *  4. EventUtils 上报 "click" 事件。
 */
object EditorChoiceClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Throws if the holder's model is not a NovelBean. The event name embeds novelId, so book
        // 42 logs Home_editorcho_click_42 to both trackers; navigation runs first, so if it
        // throws, neither event is logged.
        val novelBean = holder.getModel<Any>() as NovelBean

        // 跳转到书籍详情活动
        NovelDetailActivity.launchWithSource(holder.context, "${novelBean.novelId}", "Home_editorcho", novelBean.recommend)

        // FirebaseAnalytics 点击事件
        App.getFirebaseAnalytics().logEvent("Home_editorcho_click_${novelBean.novelId}", Bundle())

        // EventUtils 页面事件上报
        Analytics.trackPageEvent(
            "click",
            "Home_editorcho_click_${novelBean.novelId}",
            "${novelBean.novelId}",
            novelBean.recommend
        )
    }
}
