/*
 * Handles clicks on comment and vote rows, choosing the behaviour by type. Types 0 and 1 open a
 * bottom delete dialog for the comment held in the Ref, from the comment screen or the detail
 * screen. Type 2 makes the clicked correction the only selected entry of a vote list in
 * ErrorRewardedVoteFragment. host and data are untyped and cast on each click, so a caller must
 * pair each type with the objects listed on the fields, or the cast throws ClassCastException.
 */
package app.bookdetail

import android.view.View
import androidx.constraintlayout.core.state.AppLinkDeleteCallback
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.Correction
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.commentAndErrorDialog.ErrorRewardedVoteFragment
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import popup.view.PopupInfo
import kotlin.jvm.internal.Ref

class CommentActionClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val host: Any,       // type0: NovelCommentActivity, type1: NovelDetailActivity, type2: ErrorRewardedVoteFragment
    private val data: Any,       // type0/1: Ref.ObjectRef<ArticleCommentResponse>, type2: BindingAdapter
    private val type: Int        // 0=删除评论, 1=删除评论(详情), 2=选中投票
) : View.OnClickListener {

    /**
     * Shortcut for the vote case: it fixes type to 2, with the fragment as host and the adapter as
     * data.
     */
    constructor(
        fragment: ErrorRewardedVoteFragment,
        holder: BindingAdapter.BindingViewHolder,
        adapter: BindingAdapter
    ) : this(holder, fragment, adapter, 2)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // 删除评论（NovelCommentActivity）
                val activity = host as NovelCommentActivity
                val bean = data as Ref.ObjectRef<ArticleCommentResponse>
                val popupInfo = PopupInfo()
                // Differs from the type 1 path only in the host type and the second argument of
                // AppLinkDeleteCallback (3 here, 4 there).
                val dialog = BottomDeleteCommentDialog(
                    activity,
                    activity.novelId,
                    bean.element.commendId,
                    AppLinkDeleteCallback(activity, 3)
                )
                dialog.popupInfo = popupInfo
                dialog.show()
            }

            1 -> {
                // 删除评论（NovelDetailActivity）
                val activity = host as NovelDetailActivity
                val bean = data as Ref.ObjectRef<ArticleCommentResponse>
                val popupInfo = PopupInfo()
                val dialog = BottomDeleteCommentDialog(
                    activity,
                    activity.novelId,
                    bean.element.commendId,
                    AppLinkDeleteCallback(activity, 4)
                )
                dialog.popupInfo = popupInfo
                dialog.show()
            }

            else -> {
                // 投票勾选
                val fragment = host as ErrorRewardedVoteFragment
                val adapter = data as BindingAdapter
                // Selection is ignored while the fragment's rlTop bar is visible. A null binding
                // or rlTop counts as not visible, so the click goes through.
                val flag = fragment.binding?.rlTop?.visibility == View.VISIBLE
                if (!flag) {
                    val vm = fragment.viewModel
                    val resp = vm.correctionListLiveData?.value
                    // The choice can change only when the vote list response is loaded and
                    // myVoteCorrectionId is 0. Any other id leaves the selection as it is.
                    if (resp != null && resp.myVoteCorrectionId == 0) {
                        val correction = holder.getModel() as Correction
                        (adapter.models as List<Correction>).forEach { it.setSelected(false) }
                        correction.setSelected(true)
                        fragment.hasNoVote = false
                        // A full refresh redraws every row, since the row that was selected before
                        // may be anywhere in the list.
                        holder.bindingAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
