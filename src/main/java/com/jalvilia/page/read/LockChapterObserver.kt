/*
 * Refreshes the reader once a chapter's pages load in response to a LockChapterEvent. It hides the
 * empty view and content frame, swaps in the new pages, notifies both adapters, records the
 * horizontal pager position and updates the chapter icons. Failures are printed, not rethrown.
 * Preloading then starts around page 0 whatever the outcome.
 */
package com.jalvilia.page.read

import android.view.View
import app.model3.Events.LockChapterEvent
import app.reader.ui.ReadObserver

/**
 * 章节数据加载完成回调。
 * 用于刷新页面列表与界面。
 */
class LockChapterObserver(
    val activity: ReadActivity,
    val lockChapterEvent: LockChapterEvent
) : ReadObserver<TxtChapter>() {
    override fun onNext(chapter: TxtChapter) {
        try {
            val emptyView = activity.emptyView
            emptyView?.hide()

            activity.binding.contentFrame.setVisibility(View.GONE)
            activity.binding.bookViewPager.setOnTouchListener(null) // 清除触摸监听器

            val emptyView1 = activity.emptyView
            emptyView1?.hide()
            activity.pageList.clear()
            activity.pageList.addAll(chapter.pages)

            activity.verticalAdapter?.notifyDataSetChanged()
            activity.bookPageAdapter?.notifyDataSetChanged()
            activity.currentPosition2 = activity.binding.horizontalBookViewPager.getCurrentItem()
            activity.updateChapterIcons(ReadActivity.currentChapterIndex2)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The page is fixed at 0 rather than taken from a target page. Because this is in
            // finally, it follows even a failed refresh.
            ChapterLayoutManager.getInstance().preloadAround(0)
        }
    }
}
