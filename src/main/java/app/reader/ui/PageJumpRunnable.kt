/*
 * Positions both pagers on one target page. The horizontal pager always moves. The vertical
 * bookViewPager moves only when the index is in range. A pending card dialog appears only when
 * autoAdvance is set.
 */
package app.reader.ui

import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.dialog.GetCardNovelDialog
import popup.view.PopupInfo

/**
 * Jumps the reader to the page found for [position] plus [offset] and, when [autoAdvance] is
 * set and a card is pending, opens the card dialog.
 */
class PageJumpRunnable(
    private val activity: ReadActivity, private val position: Int,
    private val offset: Int,
    private val autoAdvance: Boolean,
    private val useNext: Boolean
) : Runnable {
    override fun run() {
        val indexOfPage = ChapterLayoutManager.getInstance().indexOfPage(activity.pageList, position) + offset
        // The index is indexOfPage(position) plus offset. For example, with 10 pages, a found
        // index of 4 and an offset of 0, autoAdvance animates to page 5, and without autoAdvance
        // the pager jumps to 4. An index of 9 always jumps to 9, because no next page exists.
        if (indexOfPage + 1 >= activity.pageList!!.size || !autoAdvance) {
            activity.binding.horizontalBookViewPager.setCurrentItem(indexOfPage, false)
        } else {
            activity.binding.horizontalBookViewPager.setCurrentItem(indexOfPage + 1, true)
        }
        if (indexOfPage >= 0 && indexOfPage < activity.pageList!!.size) {
            // useNext scrolls one page past the index, and is skipped when the index is the last
            // page.
            if (useNext) {
                if (indexOfPage + 1 < activity.pageList!!.size) {
                    activity.smoothScrollToPosition(activity.binding.bookViewPager, indexOfPage + 1)
                }
            } else {
                activity.smoothScrollToPosition(activity.binding.bookViewPager, indexOfPage)
            }
        }
        if (autoAdvance && ReadActivity.issueCardItem != null) {
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = false
            popupInfo.hasStatusBarShadow = false
            val getCardNovelDialog = GetCardNovelDialog(activity, ReadActivity.issueCardItem)
            getCardNovelDialog.popupInfo = popupInfo
            getCardNovelDialog.show()
        }
    }
}
