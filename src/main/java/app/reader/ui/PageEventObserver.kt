/*
 * As with the other shared observers, eventType fixes the cast of target: a ReadActivity for 0, a
 * VerticalBookView for 1 and a TaskCenterFragment otherwise. No branch reads the observed value;
 * each change only triggers its branch's work.
 */
package app.reader.ui

import androidx.lifecycle.Observer
import app.common.UserSession
import com.jalvilia.page.read.ChapterLayoutManager
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.ChapterReloadObserver
import com.jalvilia.page.read.view.VerticalBookView
import com.jalvilia.page.task.TaskCenterFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Observer shared by three owners, picked by [eventType]: 0 reopens the current chapter in the
 * reader, 1 clears the text selection of a vertical book view, anything else reloads the task
 * center when an open id is present.
 */
class PageEventObserver(private val target: Any, private val eventType: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (eventType) {
            0 -> {
                val readActivity = target as ReadActivity
                // The index is captured here for ChapterReloadObserver, while the chapter to open
                // is read again from the static field. The open runs on an IO thread and its
                // result arrives on the main thread.
                val chapterIndex = ReadActivity.currentChapterIndex2

                ChapterLayoutManager.getInstance().openChapter(readActivity, ReadActivity.currentChapterIndex2)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChapterReloadObserver(readActivity, chapterIndex))
                return
            }
            1 -> {
                val verticalBookView = target as VerticalBookView
                val view = verticalBookView
                try {
                    if (view.selectionPath != null) {
                        // Cancels the pending long-press callback, then resets and redraws the
                        // selection. Any exception during this is swallowed.
                        view.removeCallbacks(view.longPressTask)
                        view.selectionStart = null
                        view.selectionPath!!.reset()
                        view.selectionActive = false
                        view.selectionActive = false
                        view.invalidateSelection()
                    }
                } catch (ignored: Exception) {}
                return
            }
            else -> {
                val taskCenterFragment = target as TaskCenterFragment
                val frag = taskCenterFragment
                // getOpenId must not return null, or !! throws; an empty id skips the reload.
                if (!UserSession.getOpenId()!!.isEmpty()) {
                    frag.loadTaskCenterData()
                }
                return
            }
        }
    }
}
