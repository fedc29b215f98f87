/*
 * Toggles the pick state of the user's book comment on click. It flips isPick, adjusts pickNum and
 * refreshes the row first, then sends the new state through ZanRepository inside the fragment view
 * model's launchWithLoading. Because the row is redrawn before the request, the new count shows
 * before the server answers.
 */
package app.page.comment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.util.LoginUtils
import kotlin.jvm.internal.Ref

class PickClickListener(
    val holder: BindingAdapter.BindingViewHolder,
    val adapter: Ref.ObjectRef<*>,
    val fragment: BindingAdapter,
    val p3: MyBookCommentFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // When the user is not logged in, nothing changes and no request is sent.
        if (!LoginUtils.isLoggedIn(holder.context)) {
            return
        }
        // If isPick is 1 it becomes 2 and pickNum drops by one; any other value becomes 1 and
        // pickNum rises by one.
        val pickValue = if (1 == (adapter.element as MyNovelComment).isPick) 2 else 1
        (adapter.element as MyNovelComment).isPick = pickValue
        if ((adapter.element as MyNovelComment).isPick == 1) {
            (adapter.element as MyNovelComment).pickNum++
        } else {
            (adapter.element as MyNovelComment).pickNum--
        }
        fragment.notifyItemChanged(holder.modelPosition)
        // These values are read before the launch, so the request carries the state set by this
        // click.
        val commendId = (adapter.element as MyNovelComment).commendId
        val isPick = (adapter.element as MyNovelComment).isPick
        p3.viewModel.launchWithLoading({
            val request = UpdateCommendZanRequest(
                commendId.toString(),
                isPick.toString()
            )
            ZanRepository.updateCommendZan(request)
        })
    }
}
