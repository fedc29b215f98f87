/*
 * Handles taps on list rows, choosing the behaviour by an integer mode fixed at construction. Mode
 * 0 treats the row as a message: an unread one is marked read on the server and locally, then the
 * app navigates by its jumpto value. Other modes toggle a comment's isPick and pickNum, redraw the
 * row, and send the change unless it is a repeat like within three seconds. Row data is read and
 * edited in place through a Ref.ObjectRef element.
 */
package app.message.click

import android.view.View
import app.bookdetail.LikeCommentAction
import app.bookdetail.UpdateCommendZanTask
import com.drake.brv.BindingAdapter
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.page.message.MessageFragment
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelCommentViewModel
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.novelDetail.NovelDetailViewModel
import com.jalvilia.util.BannerJumper
import com.jalvilia.util.LoginUtils
import kotlin.jvm.internal.Ref

/**
 * Mode 0 handles a message item in [MessageFragment], mode 1 a comment like in
 * [NovelCommentActivity], any other mode a comment like in [NovelDetailActivity].
 */
class MessageItemClickListener private constructor(
    private val mode: Int,
    private val target: Any,
    private val bean: Ref.ObjectRef<*>,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    /**
     * Used by both comment screens. The activity must match mode, 1 for NovelCommentActivity and
     * any other value for NovelDetailActivity, because onClick casts target by mode and a mismatch
     * throws ClassCastException.
     */
    constructor(
        activity: BaseViewModelActivity<*, *>,
        bean: Ref.ObjectRef<*>,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        mode: Int
    ) : this(mode, activity, bean, adapter, holder)

    /**
     * Message-list form: mode is always 0, so target is the MessageFragment.
     */
    constructor(
        bean: Ref.ObjectRef<*>,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        fragment: MessageFragment
    ) : this(0, fragment, bean, adapter, holder)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val fragment = target as MessageFragment
                // Only an item whose isread is "0" is marked; other items go straight to
                // navigation.
                if (bean.element != null && (bean.element as MessageListResponse?)?.isread == "0") {
                    if (bean.element != null) {
                        val messageId = (bean.element as MessageListResponse?)?.messageid
                        if (messageId != null) {
                            val viewModel = fragment.viewModel
                            // The request runs in the fragment's view model without being awaited.
                            // The local flag below is set either way, even when messageid is null
                            // and nothing is sent.
                            viewModel.launchSafe({ MarkNoticeReadJob(viewModel, messageId).run() }, null)
                        }
                    }
                    (bean.element as MessageListResponse?)?.isread = "1"
                    // Rebinds the row so it shows the read state at once.
                    adapter.notifyItemChanged(holder.modelPosition)
                }
                // Items whose jumpto is exactly "20" do not navigate. Navigation also needs the
                // fragment to be attached to an activity.
                if ("20" != (bean.element as MessageListResponse).jumpto && fragment.getActivity() != null) {
                    BannerJumper.jump(fragment.getActivity(), (bean.element as MessageListResponse?)?.jumpto, (bean.element as MessageListResponse?)?.jumpurl, (bean.element as MessageListResponse?)?.extra)
                }
                return
            }
            1 -> {
                val activity = target as NovelCommentActivity
                if (LoginUtils.isLoggedIn(activity)) {
                    val commendBean = bean.element as ArticleCommentResponse
                    // "1" becomes "2", and any other value, such as "0" or null, becomes "1".
                    commendBean.isPick = if ("1" == commendBean.isPick) "2" else "1"
                    // pickNum is a string count. With pickNum "5", a toggle to "1" stores "6" and
                    // a toggle to "2" stores "4".
                    if ((bean.element as ArticleCommentResponse).isPick == "1") {
                        val obj = bean.element as ArticleCommentResponse
                        val pickNum = (bean.element as ArticleCommentResponse).pickNum
                        obj.pickNum = "" + (pickNum.toInt() + 1)
                    } else {
                        val obj2 = bean.element as ArticleCommentResponse
                        val pickNum2 = (bean.element as ArticleCommentResponse).pickNum
                        obj2.pickNum = "" + (pickNum2.toInt() - 1)
                    }
                    // The row is redrawn before any request, so the shown state leads the server.
                    adapter.notifyItemChanged(holder.modelPosition)
                    // A repeated like within 3 seconds only updates the click time
                    if ("1" == commendBean.isPick && System.currentTimeMillis() - commendBean.lastClickTime < 3000L) {
                        commendBean.lastClickTime = System.currentTimeMillis()
                    } else {
                        // Every unlike, and any like made at least 3000 ms after lastClickTime, is
                        // sent. Example: with lastClickTime at 10000 and a like at 12500, the gap
                        // is 2500, so nothing is sent and lastClickTime becomes 12500.
                        val viewModel2: NovelCommentViewModel = activity.viewModel
                        val commendId = commendBean.commendId
                        val isPick = commendBean.isPick
                        viewModel2.launchSafe({ LikeCommentAction(commendId, isPick)() }, null)
                    }
                }
                return
            }
            else -> {
                // Same flow as mode 1, using NovelDetailActivity's view model and
                // UpdateCommendZanTask as the request.
                val activity2 = target as NovelDetailActivity
                if (LoginUtils.isLoggedIn(activity2)) {
                    val commendBean2 = bean.element as ArticleCommentResponse
                    commendBean2.isPick = if ("1" == commendBean2.isPick) "2" else "1"
                    if ((bean.element as ArticleCommentResponse).isPick == "1") {
                        val obj3 = bean.element as ArticleCommentResponse
                        val pickNum3 = (bean.element as ArticleCommentResponse).pickNum
                        obj3.pickNum = "" + (pickNum3.toInt() + 1)
                    } else {
                        val obj4 = bean.element as ArticleCommentResponse
                        val pickNum4 = (bean.element as ArticleCommentResponse).pickNum
                        obj4.pickNum = "" + (pickNum4.toInt() - 1)
                    }
                    adapter.notifyItemChanged(holder.modelPosition)
                    // A repeated like within 3 seconds only updates the click time
                    if ("1" == commendBean2.isPick && System.currentTimeMillis() - commendBean2.lastClickTime < 3000L) {
                        commendBean2.lastClickTime = System.currentTimeMillis()
                    } else {
                        val viewModel3: NovelDetailViewModel = activity2.viewModel
                        val commendId2 = commendBean2.commendId
                        val isPick2 = commendBean2.isPick
                        viewModel3.launchSafe({ UpdateCommendZanTask(commendId2, isPick2).invoke() }, null)
                    }
                }
                return
            }
        }
    }
}
