/*
 * Toggles the like on a paragraph comment and updates the local count at once. It copies the new
 * state to every matching item in the fragment's list and redraws it. The new state is then sent
 * to the server only when the user is logged in and the like is not a repeat within the throttle
 * window.
 */
package app.read.commentdialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.GetNovelParagraphCommentListResp.ListInfo
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentFragment
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel
import com.jalvilia.util.LoginUtils
import kotlin.jvm.internal.Ref
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

class ParagraphCommentLikeClickListener(
    private val holder: BindingAdapter.BindingViewHolder,
    private val beanRef: Ref.ObjectRef<ListInfo>,
    private val fragment: ParagraphCommentFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (LoginUtils.isLoggedIn(holder.context)) {
            // Local state changes before any request is made. For example, isZan false with zanNum
            // 4 becomes isZan true with zanNum 5.
            beanRef.element.isZan = !beanRef.element.isZan
            if (beanRef.element.isZan) {
                beanRef.element.zanNum++
            } else {
                beanRef.element.zanNum--
            }
            val models =
                if (fragment.binding != null && fragment.binding!!.recyclerView != null) fragment.binding!!.recyclerView
                    ?.models else null
            // Mirror the new like state onto every list item showing the same comment
            (models as MutableList<Any>).map { item: Any -> if ((item is ListInfo) && item.commentId == beanRef.element.commentId) { item.zanNum = beanRef.element.zanNum; item.isZan = beanRef.element.isZan } }
            if (fragment.binding != null && fragment.binding!!.recyclerView != null) {
                // notifyDataSetChanged redraws the whole list, so every copy of the comment shows
                // the new count.
                fragment.binding!!.recyclerView!!.bindingAdapter.notifyDataSetChanged()
            }

            // Repeated likes within 3 seconds are not sent to the server
            if (beanRef.element.isZan && System.currentTimeMillis() - beanRef.element.lastClickTime < 3000) {
                // lastClickTime is set only on this skipped path, so each rapid repeat like pushes
                // the window further. Unlikes are always sent.
                beanRef.element.lastClickTime = System.currentTimeMillis()
                return
            }

            // These values are read before the request is launched, so the request carries the
            // state as it was at click time.
            val model: ParagraphCommentViewModel = fragment.viewModel
            val novelId = fragment.chapterBean!!.novelId
            val chapterId = fragment.chapterBean!!.novelChapterId.toString()
            val paragraphId = fragment.paragraph!!.paragraphId.toString()
            val commentId = beanRef.element.commentId
            val isZan = beanRef.element.isZan
            model.launchRequest({
                updateParagraphCommentZanState(model, novelId, chapterId, paragraphId, commentId, isZan)
            })
        }
    }
}
