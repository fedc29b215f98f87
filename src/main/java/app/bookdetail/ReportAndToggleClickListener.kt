/*
 * Handles three unrelated clicks by type. Types 0 and 1 open the comment report dialog for the
 * comment in the Ref holder, from the comment screen or the detail screen. Type 2 expands or
 * collapses a task description. The meaning of target, host and data changes with type, and each
 * is cast on click, so a mismatched pairing throws ClassCastException.
 */
package app.bookdetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.ReportAllDialog
import app.utils.Utils
import kotlin.jvm.internal.Ref

class ReportAndToggleClickListener(
    private val target: Any,  // type0/1: BindingViewHolder, type2: QueryUserMyNewTaskWapResponse.NewTaskItem
    private val host: Any,    // type0: NovelCommentActivity, type1: NovelDetailActivity, type2: TextView
    private val data: Any,    // type0/1: Ref.ObjectRef<ArticleCommentResponse>, type2: ImageView
    private val type: Int     // 0=举报评论(评论页), 1=举报评论(详情页), 2=任务信息折叠开关
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // 举报评论（NovelCommentActivity）
                val holder = target as BindingAdapter.BindingViewHolder
                val activity = host as NovelCommentActivity
                val bean = data as Ref.ObjectRef<ArticleCommentResponse>
                // Reporting needs a signed-in user; when LoginUtils.isLoggedIn returns false, this
                // branch does nothing more.
                if (LoginUtils.isLoggedIn(activity)) {
                    // The novel id comes from activity.novelId, which must be non-null here or the
                    // !! throws. The detail branch takes it from detailInfo instead.
                    ReportAllDialog.showCommentReport(
                        "book_comment_page_report_comment",
                        activity,
                        activity.novelId!!,
                        bean.element.commendId,
                        bean.element.commendNickName,
                        bean.element.commendUserId
                    )
                }
            }

            1 -> {
                // 举报评论（NovelDetailActivity）
                val holder = target as BindingAdapter.BindingViewHolder
                val activity = host as NovelDetailActivity
                val bean = data as Ref.ObjectRef<ArticleCommentResponse>
                if (LoginUtils.isLoggedIn(activity)) {
                    // 详情信息为null时跳过
                    val detailInfo = activity.detailInfo
                    // Without loaded detail info there is no novel id to report against, so the
                    // click does nothing.
                    if (detailInfo != null) {
                        ReportAllDialog.showCommentReport(
                            "book_comment_page_report_comment",
                            activity,
                            detailInfo.novelInfo.novelId.toString(),
                            bean.element.commendId,
                            bean.element.commendNickName,
                            bean.element.commendUserId
                        )
                    }
                }
            }

            else -> {
                // 任务描述行：展开/收起
                // host=TextView, data=ImageView
                val task = target as QueryUserMyNewTaskWapResponse.NewTaskItem
                val textView = host as TextView
                val imageView = data as ImageView
                // view must be non-null. The click is dropped whenever Utils.isRapidCallOfType
                // returns true for this view's id.
                if (!Utils.isRapidCallOfType(view!!.id)) {
                    // isOpen on the task item holds the state. Each click flips it and sets the
                    // line limit and icon to match, so an open item becomes closed, limited to 2
                    // lines, with the down icon.
                    if (task.isOpen) {
                        task.isOpen = false
                        textView.maxLines = 2
                        imageView.setImageResource(R.drawable.icon_task_info_down)
                    } else {
                        task.isOpen = true
                        // The expanded state still caps the text at 300 lines.
                        textView.maxLines = 300
                        imageView.setImageResource(R.drawable.icon_task_info_up)
                    }
                }
            }
        }
    }
}
