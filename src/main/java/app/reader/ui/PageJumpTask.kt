/*
 * Moves both reader pagers to a page as a posted Runnable. The target is the page index of
 * pagePosition in pageList plus offset. The horizontal pager animates to the page after the target
 * when smoothScroll is set and that page exists; otherwise it jumps to the target. The vertical
 * view scrolls to the next page or the target, depending on showNext. With smoothScroll, a
 * FreeADSuccessDialog then shows the configured free-ad minutes.
 */
package app.reader.ui

import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.widget.dialog.FreeADSuccessDialog
import com.belsavan.ad.utils.SPUtils
import popup.view.PopupInfo

class PageJumpTask(
    val activity: ReadActivity,
    val pagePosition: Int,
    val offset: Int,
    val smoothScroll: Boolean,
    val showNext: Boolean
) : Runnable {

    override fun run() {
        val activity = this.activity
        val pos = pagePosition
        val off = offset
        val smooth = smoothScroll
        val showNext = this.showNext
        val chapterIndex = ReadActivity.currentChapterIndex2
        // Example: a page found at index 4 with offset 1 gives target 5 and next 6.
        val target = ChapterLayoutManager
            .instance
            .indexOfPage(activity.pageList, pos) + off
        val next = target + 1
        // On the last page there is no next page, so even a smooth request falls back to a
        // non-animated jump to the target.
        if (next < activity.pageList.size && smooth) {
            activity.binding
                .horizontalBookViewPager
                .setCurrentItem(next, true)
        } else {
            activity.binding
                .horizontalBookViewPager
                .setCurrentItem(target, false)
        }
        // The vertical scroll is skipped when target is outside pageList; with showNext it is also
        // skipped on the last page.
        if (target in activity.pageList.indices) {
            if (showNext) {
                if (next < activity.pageList.size) {
                    activity.smoothScrollToPosition(
                        activity.binding.bookViewPager,
                        next
                    )
                }
            } else {
                activity.smoothScrollToPosition(
                    activity.binding.bookViewPager,
                    target
                )
            }
        }
        // The dialog depends only on smoothScroll, even when the horizontal pager fell back to the
        // target; a missing config value shows 0 minutes.
        if (smooth) {
            val info = PopupInfo()
            val dialog = FreeADSuccessDialog(
                activity,
                SPUtils.getInt("app_config_free_advert_minute", 0)
            )
            dialog.popupInfo = info
            dialog.show()
        }
    }
}
