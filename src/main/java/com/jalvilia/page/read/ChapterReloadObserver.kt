/*
 * Refreshes the reader once a chapter's pages load. It hides the empty view and content frame,
 * clears the vertical pager's touch listener and replaces the page list with the chapter's pages.
 * Then it notifies both adapters, stores the horizontal pager's current item and updates the
 * chapter icons. Unlike ChapterPageObserver, it posts no delayed jump.
 */
package com.jalvilia.page.read

import android.view.View
import app.reader.ui.ReadObserver

class ChapterReloadObserver(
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

            activity.currentPosition2 = activity.binding.horizontalBookViewPager.getCurrentItem()
            activity.updateChapterIcons(ReadActivity.currentChapterIndex2)
        } catch (e: Exception) {
            // Ignored
        } finally {
            // This sits in finally, so pages around targetPage are preloaded even if the refresh
            // throws.
            ChapterLayoutManager.getInstance().preloadAround(targetPage)
        }
    }
}
