/*
 * Shows a freshly loaded chapter in the reader. onNext bails out if the activity is going away or
 * the chapter has no pages. Otherwise it replaces the activity's pageList, refreshes both adapters
 * and moves the active pager to the start page found by findPageIndex. It then records the chapter
 * as current, preloads its neighbours, updates the background view and saves reading history.
 */
package app.reader.ui

import android.view.View
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.TxtChapter
import com.belsavan.ad.utils.ReadUtils

class ChapterPageObserver(
    val reader: ReadActivity,
    chapterIndex: Int,
    startPage: Int
) : ReadObserver<Any>() {

    val chapterIndex: Int = chapterIndex
    val startPage: Int = startPage

    override fun onNext(obj: Any) {
        val chapter = obj as TxtChapter
        try {
            // Returning here leaves the pages already on screen unchanged.
            if (reader.isDestroyed || reader.isFinishing) return
            val page = chapter.pages
            // A null or empty page list also keeps the previous content instead of clearing it.
            if (page == null || page.size == 0) return
            val emptyRoll = reader.emptyView
            emptyRoll?.hide()
            reader.binding.contentFrame.setVisibility(View.GONE)
            reader.binding.bookViewPager.setOnTouchListener(null)
            // The list is refilled in place, and both adapters are notified whichever orientation
            // is active.
            reader.pageList.clear()
            reader.pageList.addAll(chapter.pages)
            reader.verticalAdapter?.notifyDataSetChanged()
            reader.bookPageAdapter?.notifyDataSetChanged()
            val index = ChapterLayoutManager
                .instance
                .findPageIndex(reader.pageList, this.chapterIndex, this.startPage)
            // Only the pager matching the current orientation is moved; the horizontal one jumps
            // without animation.
            if (ReadUtils.isVertical()) {
                reader.binding.bookViewPager.scrollToPosition(index)
            } else {
                reader.binding.horizontalBookViewPager.setCurrentItem(index, false)
            }
            // Updated only after the pages are shown, so ChapterLoadObserver and other readers of
            // this static index see the new chapter.
            ReadActivity.currentChapterIndex2 = this.chapterIndex
            ReadActivity.showAutoPayTip(reader, reader.pageList[0])
            // Preload the neighbouring chapters
            if (this.chapterIndex != 0) {
                ChapterLayoutManager
                    .instance
                    .preloadChapter(this.chapterIndex - 1)
            }
            if (this.chapterIndex + 1 < reader.chapterList.size) {
                ChapterLayoutManager
                    .instance
                    .preloadChapter(this.chapterIndex + 1)
            }
            // pageList[index] throws if findPageIndex returns an out-of-range index; like every
            // step here, the error is only printed.
            reader.binding.backgroundView.setChapterData(
                reader.novelBean,
                ChapterLayoutManager
                    .instance
                    .peekChapter(reader.pageList[index].sortKey),
                reader.pageList[index]
            )
            reader.saveReadHistory(3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
