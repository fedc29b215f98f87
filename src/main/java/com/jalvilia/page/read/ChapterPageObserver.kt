/*
 * Refreshes the reader after a chapter's pages load. It hides the empty view and content frame,
 * drops the vertical pager's touch listener, swaps in the new pages and notifies both adapters. It
 * also records the horizontal pager's current item and updates the chapter icons. If a last
 * chapter title is set, a jump is posted to run later. Preloading around targetPage sits in
 * finally, so it runs even when an earlier step throws.
 */
package com.jalvilia.page.read

import android.text.TextUtils
import android.view.View
import tasks.JumpRunnable
import app.reader.ui.ReadObserver

/**
 * 章节内分页加载完成后的通用观察者。
 * 用于处理新章节数据加载完成后刷新 UI 的公共逻辑。
 */
class ChapterPageObserver(
    val activity: ReadActivity,
    val targetPage: Int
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
            // currentPosition2 takes the horizontal pager's item as it stands after the adapters
            // are notified.
            activity.currentPosition2 = activity.binding.horizontalBookViewPager.getCurrentItem()
            activity.updateChapterIcons(ReadActivity.currentChapterIndex2)
            if (!TextUtils.isEmpty(activity.lastChapterTitle)) {
                // postDelayed queues the jump on the view's UI thread to run 500 ms after this
                // refresh returns.
                activity.binding.bookViewPager
                    .postDelayed(JumpRunnable(activity.lastChapterTitle, activity, 6), 500)
            }
        } catch (e: Exception) {
            // Ignored
        } finally {
            // This runs whether the try block finished or its exception was swallowed.
            ChapterLayoutManager.getInstance().preloadAround(targetPage)
        }
    }
}
