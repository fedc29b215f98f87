/*
 * Serves as one LiveData observer for four unrelated reactions, chosen by eventType, each casting
 * target to the class it needs. Type 0 clears a BookView's text selection. Type 1 shows a
 * ContinueOrderDialog over ReadActivity unless H5Activity.orderContinueFlag is set. Type 2 posts
 * highlight position events for a VerticalBookView, and any other type reloads a
 * TaskCenterFragment's sign-in list.
 */
package app.reader.ui

import app.registry.NamedRegistry

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.common.UserSession

import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.BookView
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.view.VerticalBookView
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.widget.dialog.ContinueOrderDialog
import event.HighLightEvents
import popup.view.PopupInfo

/**
 * eventType must match the class of target; a mismatch throws ClassCastException on the first
 * change, not at construction.
 */
class ReadEventObserver2(val target: Any, val eventType: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (eventType) {
            0 -> {
                val view = target as BookView
                val isPayChapter = BookView.defaultValue
                try {
                    // Selection is cleared only when a path exists: the pending long press is
                    // cancelled first so it cannot restart a selection, then the state is reset
                    // and redrawn. Errors are swallowed.
                    if (view.path != null) {
                        view.removeCallbacks(view.longPressRunnable)
                        view.selectStart = null
                        view.path!!.reset()
                        view.hasSelection = false
                        view.invalidateSelection()
                    }
                } catch (e: Exception) {
                }
            }
            1 -> {
                val activity = target as ReadActivity
                val index = ReadActivity.currentChapterIndex2
                // Any non-empty orderContinueFlag suppresses the dialog; the dialog's state
                // changes go to a PopupStateListener.
                if (TextUtils.isEmpty(H5Activity.orderContinueFlag)) {
                    val param = PopupInfo()
                    param.listener = ReadActivity.PopupStateListener()
                    val dialog: BasePopupView = ContinueOrderDialog(activity)
                    dialog.popupInfo = param
                    dialog.show()
                }
            }
            2 -> {
                val view = target as VerticalBookView
                // For this type the observed value must be the Int page index to highlight, or the
                // cast throws.
                val pageIndex = value as Int
                // Without a chapter nothing is posted.
                val chapter = view.chapter ?: return
                // Pages of the chapter that contain a line on the given page index
                val pageList = ArrayList<PageLine>()
                val pages = chapter.pages
                if (pages != null) {
                    // The break adds each page at most once, even when several of its rewards
                    // lines carry the matching pageIndex.
                    for (item in pages) {
                        val lines = item.rewards
                        if (lines != null) {
                            for (showLine in lines) {
                                if (showLine.pageIndex == pageIndex) {
                                    pageList.add(item)
                                    break
                                }
                            }
                        }
                    }
                }
                // One event per matching page. Example: three matches give three events with size
                // 3; first is true only for i = 0 and last only for i = 2. immediate is true only
                // for the page whose sortKey and subIndex equal the view's textPage. index is
                // always 0 and refresh is always false.
                for (i in 0 until pageList.size) {
                    val matchCurrent = pageList[i].sortKey == view.textPage.sortKey && pageList[i].subIndex == view.textPage.subIndex
                    NamedRegistry.getOrCreateAny<Any>("High_Light_Event").post(
                        HighLightEvents.ChapterPositionEvent(
                            pageIndex,
                            pageList[i].subIndex,
                            pageList[i].sortKey,
                            first = i == 0,
                            last = i == pageList.size - 1,
                            index = 0,
                            size = pageList.size,
                            immediate = matchCurrent,
                            refresh = false
                        )
                    )
                }
            }
            else -> {
                val fragment = target as TaskCenterFragment
                val taskId = TaskCenterFragment.defaultIndex
                // The sign-in list is loaded only when the user session has a non-empty openId.
                if (!UserSession.getOpenId().isEmpty()) {
                    fragment.loadSignInList()
                }
            }
        }
    }
}
