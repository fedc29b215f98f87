/*
 * Lifecycle observer whose type picks one of five targets and one reaction to a posted event.
 * Types 0 and 1 act on the reading screen. Type 2 raises the comment count of a
 * CommentAndErrorDialog and broadcasts it. Type 3 stores an Int position in TaskCenterFragment.
 * Any other type scrolls or reloads card packages in EvlaTorTaskActivity. Only types 3 and above
 * look at the event value.
 */
package app.reader.ui

import android.graphics.Rect
import androidx.lifecycle.Observer
import app.registry.NamedRegistry
import com.jalvilia.App
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.page.read.BookView
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.evlaTorTask.EvlaTorTaskActivity
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.ScreenUtils

/**
 * type fixes what target must be: 0 BookView, 1 ReadActivity, 2 CommentAndErrorDialog, 3
 * TaskCenterFragment, anything else EvlaTorTaskActivity.
 */
class UiEventObserver(@JvmField val target: Any, @JvmField val type: Int) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when (type) {
            0 -> {
                val bookView = target as BookView
                // Redraw only the bottom 50dp strip of the page
                if (ReadUtils.isHorizontal() && bookView.page != null) {
                    // Only horizontal mode with a page redraws; example: viewHeight 1920 with a
                    // 50dp strip of 150 px gives a rect from top 1770 to 1920 across the full
                    // width.
                    bookView.invalidate(
                        Rect(
                            0,
                            bookView.viewHeight - ScreenUtils.dip2px(App.instance, 50f),
                            bookView.viewWidth,
                            bookView.viewHeight
                        )
                    )
                }
            }

            1 -> {
                val activity = target as ReadActivity
                try {
                    // Advances one page only when a next page exists: at currentPosition2 4 with 5
                    // pages, 5 is not below 5 and nothing moves.
                    if ((activity.currentPosition2 + 1) < activity.pageList.size) {
                        activity.binding.horizontalBookViewPager
                            .setCurrentItem(activity.currentPosition2 + 1)
                        // Both pagers are moved to the same next index.
                        activity.smoothScrollToPosition(
                            activity.binding.bookViewPager,
                            activity.currentPosition2 + 1
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            2 -> {
                val dialog = target as CommentAndErrorDialog
                // There is no upper bound; this is the increase counterpart of ReadEventObserver3
                // type 1 and posts true.
                dialog.commentNum += 1
                NamedRegistry.getOrCreateAny<Any>("Add_OrReduce_Paragraph_Correction_Num")
                    .post(
                        AddOrReduceParagraphCorrectionNumByCommentBean(
                            dialog.paragraphIndex,
                            dialog.paragraph,
                            dialog.chapter,
                            true
                        )
                    )
                dialog.updateTabTitles()
                dialog.indicatorAdapter.notifyDataSetChanged()
            }

            3 -> {
                val fragment = target as TaskCenterFragment
                val item = event
                // Non-Int events leave position unchanged.
                if (item is Int) {
                    val newIndex = item
                    fragment.position = newIndex
                }
            }

            else -> {
                val activity = target as EvlaTorTaskActivity
                val index = event
                if (index is Int) {
                    val newIndex = index
                    // Event 1 scrolls to item 1 and selects package 1 with the current selection;
                    // every other Int reloads the selected package.
                    if (newIndex == 1) {
                        activity.binding.discreteScrollView.scrollToPosition(1)
                        activity.selectPackage(1, activity.packageAdapter!!.selectedPosition)
                    } else {
                        // Reload the cards of the currently selected package
                        val lastIndex = activity.packageAdapter!!.selectedPosition
                        activity.packageAdapter!!.selectedPosition = lastIndex
                        // Redraws the selected row, then requests page 1 with offset 0 for that
                        // package's card type and name.
                        activity.packageAdapter!!.notifyItemChanged(lastIndex)
                        val cardPackageId = activity.cardPackages[lastIndex]
                        activity.pageIndex = 1
                        activity.pageOffset = 0
                        activity.viewModel.loadTaskCardList(
                            activity.taskId,
                            cardPackageId.cardType,
                            cardPackageId.cardName,
                            activity.pageIndex,
                            activity.pageSize,
                            activity.pageOffset
                        )
                    }
                }
            }
        }
    }
}
