/*
 * Handles a chapter's newly paginated pages after a chapter switch. It drops every other chapter
 * from the layout cache and replaces the activity's page list with this chapter's pages. It then
 * refreshes both adapters and moves the vertical and horizontal pagers to the page that
 * findPageIndex returns for the current chapter index. Finally it resets that index and shows the
 * auto-pay tip for the first page. Any exception ends the sequence silently.
 */
package com.jalvilia.page.read

import event.HighLightEvents
import app.reader.ui.ReadObserver

/**
 * 章节切换后分页加载完成观察者。
 * 刷新页面列表并定位页码。
 */
class ChapterOpenObserver(
    val activity: ReadActivity,
    val listener: HighLightEvents.SubscribeEvent
) : ReadObserver<TxtChapter>() {
    override fun onNext(chapter: TxtChapter) {
        try {
            // A destroyed or finishing activity is left untouched, and nothing below runs.
            if (activity.isDestroyed || activity.isFinishing) return

            // The chapter just opened stays in the cache: its pages draw from it.
            ChapterLayoutManager.getInstance().clearCacheExcept(ReadActivity.currentChapterIndex2)

            // The list is cleared before it is refilled, so only this chapter's pages remain in
            // it.
            activity.pageList.clear()
            activity.pageList.addAll(chapter.pages)
            activity.verticalAdapter?.notifyDataSetChanged()
            activity.bookPageAdapter?.notifyDataSetChanged()

            // The lookup reads currentChapterIndex2 before it is reset below. The vertical pager
            // scrolls to the page, and the horizontal pager jumps there without animation.
            activity.binding.bookViewPager
                .scrollToPosition(
                    ChapterLayoutManager.getInstance().findPageIndex(
                        activity.pageList, ReadActivity.currentChapterIndex2, 0
                    )
                )
            activity.binding.horizontalBookViewPager
                .setCurrentItem(
                    ChapterLayoutManager.getInstance().findPageIndex(
                        activity.pageList, ReadActivity.currentChapterIndex2, 0
                    ), false
                )

            // 重置当前章节索引到 0
            ReadActivity.currentChapterIndex2 = 0
            // An empty page list makes this index throw. The catch absorbs the exception, so no
            // tip appears.
            ReadActivity.showAutoPayTip(activity, activity.pageList[0])
        } catch (e: Exception) {
            // Ignored
        }
    }
}
