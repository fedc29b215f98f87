/*
 * Routes one observer to four owners chosen by mode: a book-type fragment, the reading screen, an
 * answer view or, for any other mode, a task screen. Each branch casts context, so it must be the
 * type that matches mode or a ClassCastException is thrown. The posted value t is read only by the
 * book-list branch, as a list of models, and by the ask branch, as an Events.IntHolder.
 */
package app.booktype.loader

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.UserSession
import app.model3.Events
import app.recyclerview.setModels
import com.jalvilia.page.draraTor.bookType.BookTypeFragment
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.view.AnswerView
import com.jalvilia.page.task.ui.TaskActivity
import com.jalvilia.storyon.databinding.FragmentTypeNovelBinding

// mode selects which owner this observer updates
class DispatchObserver(
    private val context: Any,
    private val mode: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {

        when (mode) {
            MODE_BOOK_LIST -> {
                with(context as BookTypeFragment) {
                    binding?.bookRecyclerView?.setModels(t as List<*>)
                }
            }

            MODE_CHAPTER_LIST -> {
                with(context as ReadActivity) {
                    // Chapters reload only for a user with a non-empty ID, but the share popup and
                    // the read reward reload run either way.
                    if (UserSession.getUserID().isNotEmpty()) {
                        loadChapters(false)
                    }
                    scheduleSharePopup()
                    readRewardResp = null
                    loadReadReward()
                }
            }

            MODE_SHOW_ASK -> {
                with(context as AnswerView) {
                    val event = t as Events.IntHolder?
                    try {
                        selectedIndex = 1
                        // Answers reset only when the event's number matches this view's
                        // chapterIndex, and a null event throws and is caught below.
                        if (event!!.number == chapterIndex) {
                            for (ab in answerItems) {
                                ab.select = false
                                ab.click = true
                            }
                            adapter.notifyDataSetChanged()
                        }
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }
                }
            }

            else -> {
                with(context as TaskActivity) {
                    // Does nothing once the activity is finishing or destroyed.
                    if (!isFinishing && !isDestroyed) {
                        requestTaskState()
                    }
                }
            }
        }
    }

    companion object {

        const val MODE_BOOK_LIST = 0
        const val MODE_CHAPTER_LIST = 1
        const val MODE_SHOW_ASK = 2

    }
}
