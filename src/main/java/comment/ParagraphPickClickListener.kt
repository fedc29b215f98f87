/*
 * Toggles the pick state of a paragraph comment when a logged-in user taps it. The bean and its
 * pick count change first and the row is redrawn through the adapter. The new state is then sent
 * to the server through the fragment view model's launchSafe, so the list shows the tap before the
 * request finishes.
 */
package comment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.UpdateNovelParagraphCommentZanStateRequest
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import com.jalvilia.util.LoginUtils
import kotlin.jvm.internal.Ref
import app.netcall.ApiClient

class ParagraphPickClickListener(
    private val viewHolder: BindingAdapter.BindingViewHolder,
    private val beanRef: Ref.ObjectRef<*>,
    private val adapter: BindingAdapter,
    private val fragment: MyParagraphCommentFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Users who are not logged in get no local change and no request.
        if (!LoginUtils.isLoggedIn(viewHolder.context)) return

        // Toggle the pick state (1 = picked, 2 = not picked) and adjust the counter
        val bean = beanRef.element as MyChapterComment
        bean.isPick = if (1 == bean.isPick) 2 else 1
        // For example, a count of 5 with isPick 2 becomes isPick 1 and a count of 6. A second tap
        // goes back to isPick 2 and a count of 5.
        if ((beanRef.element as MyChapterComment).isPick == 1) {
            (beanRef.element as MyChapterComment).pickNum = (beanRef.element as MyChapterComment).pickNum + 1
        } else {
            (beanRef.element as MyChapterComment).pickNum = (beanRef.element as MyChapterComment).pickNum - 1
        }

        adapter.notifyItemChanged(viewHolder.modelPosition)

        // The request is built after the toggle, so it carries the new isPick value.
        val req = UpdateNovelParagraphCommentZanStateRequest(
            "",
            "${(beanRef.element as MyChapterComment).chapterId}",
            "${(beanRef.element as MyChapterComment).paragraphId}",
            "${(beanRef.element as MyChapterComment).commendId}",
            "${(beanRef.element as MyChapterComment).isPick}"
        )
        val viewModel = fragment.viewModel
        viewModel.launchSafe({
            ApiClient.getApiService().updateNovelParagraphCommentZanState(req).responseData
        })
    }
}
