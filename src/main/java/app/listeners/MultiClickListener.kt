/*
 * Dispatches a click to one of four dialogs or actions chosen by kind, casting first and second to
 * the types that mode expects. Mode 0 shows a send-card dialog for a word card. Mode 1 shows a
 * book report dialog from the author page. Mode 2 shows a paid-points dialog with a chapter's gold
 * price and balance. Any other value passes a new-task item to the time-limited task binder. A
 * mismatched pair throws a ClassCastException when clicked.
 */
package app.listeners

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.jalvilia.adapter.EvlaTorTaskAdapter
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Content
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.read.view.BalanceAdequateView
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.PaidPointsDialog
import com.jalvilia.widget.dialog.ReportAllDialog
import com.jalvilia.widget.dialog.SendCardDialog
import kotlin.jvm.internal.Ref
import popup.view.PopupInfo
import app.task.ui.TimeLimitedTaskBinder
import app.utils.Utils

class MultiClickListener(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = first as EvlaTorTaskAdapter
                val card = second as WordCard
                val options = PopupInfo()
                options.enabled = true
                // The adapter's context must be an Activity here, because any other Context makes
                // this cast throw.
                val dialog = SendCardDialog(adapter.context as Activity, card)
                dialog.popupInfo = options
                dialog.show()
            }
            1 -> {
                val activity = first as AuthorActivity
                val content = second as Ref.ObjectRef<Content>
                // Reporting needs a logged-in user and a loaded author, and if either is missing
                // the tap does nothing.
                if (LoginUtils.isLoggedIn(activity)) {
                    activity.author?.let {
                        // The name shown is homePageName, unless it is null or empty, in which
                        // case penName is used instead.
                        ReportAllDialog.showNovelReport(
                            activity,
                            "author_page_report_book_or_author_item",
                            content.element.novelId.toString(),
                            content.element.novelName,
                            it.authonId.toString(),
                            if (TextUtils.isEmpty(it.homePageName)) it.penName else it.homePageName
                        )
                    }
                }
            }
            2 -> {
                val view = first as BalanceAdequateView
                val item = second as ChapterBean
                // The dialog needs an Activity, so a view hosted in any other kind of Context
                // ignores the tap.
                if (view.context is Activity) {
                    val context = view.context as Activity
                    val options = PopupInfo()
                    val dialog = PaidPointsDialog(context, "" + item.gold, "" + item.balanceGoldCustom, "", 12)
                    dialog.popupInfo = options
                    dialog.show()
                }
            }
            else -> {
                val adapter = first as TimeLimitedTaskBinder
                val newTask = second as QueryUserMyNewTaskWapResponse.NewTaskItem
                // Repeated taps on the same view id within the debounce window are dropped, so the
                // task jump runs once.
                if (!Utils.isRapidCallOfType(v.id)) {
                    adapter.handleNewTaskJump(newTask)
                }
            }
        }
    }
}
