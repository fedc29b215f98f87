/*
 * Reacts to LiveData emissions in one of two ways chosen by mode. With 0, the page is a list
 * fragment and load-more statuses drive its refresh layout. Otherwise, the page is the reader
 * activity: a correction-count change is applied to the current chapter's paragraph, copied into
 * the page entries, and both adapters are redrawn.
 */
package app.hooks

import androidx.lifecycle.Observer
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.ReadActivity

/**
 * Shared LiveData observer.
 * [mode] 0 handles load-more status changes for a list fragment; any other value
 * updates paragraph correction counts in the reader.
 */
class ListUpdateObserver(val page: Any, val mode: Int) : Observer<Any?> {

    override fun onChanged(entry: Any?) {
        when (mode) {
            0 -> {
                val frag = page as BaseRecyclerViewModelFragment<*, *>
                // A null entry, or any status other than these three, changes nothing.
                when (entry as LoadMoreStatus?) {
                    LoadMoreStatus.Complete -> frag.getRefreshLayout()?.finishLoadMore(true)
                    LoadMoreStatus.Fail -> frag.getRefreshLayout()?.finishLoadMore(false)
                    LoadMoreStatus.End -> frag.getRefreshLayout()?.setNoMoreData(true)
                    else -> {}
                }
            }
            else -> {
                val p = page as ReadActivity
                val bus = entry as AddOrReduceParagraphCorrectionNumByCommentBean
                try {
                    val current = bus.getmChapterBean()
                    // The event applies only to the chapter at adPosition; events with no chapter
                    // or for another chapter are dropped.
                    if (current != null && current.novelChapterId == p.chapterList[p.adPosition].novelChapterId) {
                        val chapter = p.chapterList[p.adPosition]
                        // Negative or too-large selectIndex values are skipped before the list
                        // lookup.
                        if (chapter.paragraphList.size > bus.selectIndex && bus.selectIndex >= 0) {
                            val currentNum = (chapter.paragraphList[bus.selectIndex] as Paragraph).correctionNum
                            var newNum = currentNum
                            // An add raises the count by one; a removal lowers it but never below
                            // zero, e.g. 3 becomes 2 while 0 stays 0.
                            if (bus.add) {
                                newNum = currentNum + 1
                            } else if (currentNum > 0) {
                                newNum = currentNum - 1
                            }
                            (p.chapterList[p.adPosition].paragraphList[bus.selectIndex] as Paragraph).correctionNum = newNum

                            // update the correction count on page entries that show this paragraph
                            for (pageBean in p.pageList) {
                                // Only entries with itemType 0 are scanned; every j where
                                // lineBreaks[j] equals selectIndex gets the new count, so one
                                // paragraph can update several slots.
                                if (pageBean.itemType == 0) {
                                    val lineSize = pageBean.lineBreaks.size
                                    for (j in 0 until lineSize) {
                                        if (bus.selectIndex == pageBean.lineBreaks[j]) {
                                            pageBean.wordIndexes[j] = newNum
                                        }
                                    }
                                }
                            }
                            p.verticalAdapter?.notifyDataSetChanged()
                            p.bookPageAdapter?.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions inside the block are printed and swallowed, and updates made
                    // before the failure stay in place.
                    e.printStackTrace()
                }
            }
        }
    }
}
