/*
 * Reloads the page list once pagination finishes for ReadActivity.currentChapterIndex. It moves
 * both pagers to the page that findPageIndex returns for that chapter and savedPosition. Unlike
 * ChapterOpenObserver, it keys on currentChapterIndex instead of currentChapterIndex2 and resets
 * no index afterwards. Errors are swallowed.
 */
package com.jalvilia.page.read

import app.reader.ui.ReadObserver

/**
 * 分页加载完成观察者。
 * 刷新页面列表并更新 ViewPager 索引。
 */
class PageScrollObserver(
    val activity: ReadActivity
) : ReadObserver<TxtChapter>() {
    override fun onNext(chapter: TxtChapter) {
        try {
            if (activity.isDestroyed || activity.isFinishing()) return
            // Only the current chapter stays in the layout cache before its pages are shown.
            ChapterLayoutManager.getInstance().clearCacheExcept(ReadActivity.currentChapterIndex)

            activity.pageList.clear()
            activity.pageList.addAll(chapter.pages)
            activity.verticalAdapter?.notifyDataSetChanged()
            activity.bookPageAdapter?.notifyDataSetChanged()
            activity.binding.bookViewPager.scrollToPosition(
                ChapterLayoutManager.getInstance().findPageIndex(
                    activity.pageList, ReadActivity.currentChapterIndex, ReadActivity.savedPosition
                )
            )
            activity.binding.horizontalBookViewPager
                .setCurrentItem(
                    ChapterLayoutManager.getInstance().findPageIndex(
                        activity.pageList, ReadActivity.currentChapterIndex, ReadActivity.savedPosition
                    ), false
                )

            // An empty page list makes this index throw, and the catch absorbs it, so no tip is
            // shown.
            ReadActivity.showAutoPayTip(activity, activity.pageList[0])
        } catch (e: Exception) {
            // Ignored
        }
    }
}
