package app.read.commentdialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.GetNovelParagraphCommentListResp.ListInfo
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentDeleteCallback
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentReportDialog
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.ReportAllDialog
import com.tencent.mmkv.MMKV
import app.common.UserSession
import kotlin.jvm.internal.Ref
import popup.view.PopupInfo
import app.reader.ui.ReadThemeStyles

/**
 * Opens the "more" action for a paragraph comment, but only for a logged-in user. If the comment's
 * author id matches the session's open id, it shows the owner dialog, styled for day or night and
 * given a delete callback. For any other comment it shows the shared comment report dialog.
 */
class ParagraphCommentMoreClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val beanRef: Ref.ObjectRef<ListInfo>,
    private val fragment: ParagraphCommentFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // A null commentUserId always leads to the report branch, even when the session's open
            // id is also null.
            if (beanRef.element.commentUserId != null && UserSession.getOpenId() == beanRef.element.commentUserId) {
                val popupInfo = PopupInfo()
                val activity = fragment.requireActivity()
                val element = beanRef.element
                // Day/night reading style, cached after the first read from MMKV
                val dayStyle: Boolean
                val cachedDayStyle = ReadThemeStyles.dayStyleCache
                if (cachedDayStyle != null) {
                    dayStyle = cachedDayStyle
                } else {
                    var isDayStyle = true
                    // If the MMKV read throws, the error is swallowed and day style (true) is
                    // used.
                    try {
                        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                        isDayStyle = mmkv.decodeBool("day_style", true)
                    } catch (e: Exception) {
                    }
                    // The result, including that fallback, is cached, so later clicks no longer
                    // read MMKV.
                    ReadThemeStyles.dayStyleCache = isDayStyle
                    dayStyle = isDayStyle
                }
                val dialog = ParagraphCommentReportDialog(
                    activity,
                    element, dayStyle, ParagraphCommentDeleteCallback(fragment, beanRef)
                )
                dialog.popupInfo = popupInfo
                dialog.show()
            } else {
                val activity = fragment.activity
                // fragment.activity is null once the fragment is detached; in that case no dialog
                // is shown.
                if (activity != null) {
                    // The report carries the novel id as a string, plus the comment's id, the
                    // nickname and the author id.
                    ReportAllDialog.showCommentReport(
                        "paragraph_comment_page_report_comment",
                        activity,
                        fragment.chapterBean!!.novelId.toString(),
                        beanRef.element.commentId,
                        beanRef.element.commendNickName,
                        beanRef.element.commentUserId
                    )
                }
            }
        }
    }
}
