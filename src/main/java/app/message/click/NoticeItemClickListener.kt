/*
 * Handles a tap on a notice row. An unread notice is marked read on the server and locally, and
 * then the app navigates. It uses enterurl, or showurl when enterurl is missing, and does nothing
 * if both are missing.
 */
package app.message.click

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.page.message.NoticeFragment
import com.jalvilia.util.BannerJumper
import kotlin.jvm.internal.Ref

class NoticeItemClickListener(
    private val bean: Ref.ObjectRef<*>,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    fragment: NoticeFragment
) : View.OnClickListener {

    /**
     * Assigned once in init from the constructor argument. It supplies the view model and the
     * hosting activity.
     */
    private val fragment: NoticeFragment

    override fun onClick(v: View?) {
        // A null element skips this block and, having no URLs, the whole click.
        if (bean.element != null && (bean.element as NoticePageListResponse?)?.isread == "0") {
            if (bean.element != null) {
                val articleId = (bean.element as NoticePageListResponse?)?.articleid
                if (articleId != null) {
                    val viewModel = fragment.viewModel
                    // Sends the notice's articleid through launchRequest without awaiting it.
                    // Because isread is set to "1" right after, later taps on the same row do not
                    // send it again.
                    viewModel.launchRequest({ NoticeMarkReadTask(viewModel, articleId)() })
                }
            }
            (bean.element as NoticePageListResponse?)?.isread = "1"
            adapter.notifyItemChanged(holder.modelPosition)
        }
        if ((bean.element as NoticePageListResponse?)?.enterurl == null || (bean.element as NoticePageListResponse?)?.enterurl?.length ?: 0 <= 0) {
            if ((bean.element as NoticePageListResponse?)?.showurl == null || (bean.element as NoticePageListResponse?)?.showurl?.length ?: 0 <= 0) {
                return
            }
            // Any exception from navigation is swallowed, so the tap simply has no effect.
            try {
                if (fragment.getActivity() != null) {
                    BannerJumper.jump(fragment.getActivity(), (bean.element as NoticePageListResponse?)?.jumpto, (bean.element as NoticePageListResponse?)?.showurl, (bean.element as NoticePageListResponse?)?.extra)
                    return
                }
                return
            } catch (e: Exception) {
                return
            }
        }
        // Same fallback behaviour for the enterurl path: a detached fragment or a thrown exception
        // ends the click quietly.
        try {
            if (fragment.getActivity() != null) {
                BannerJumper.jump(
                    fragment.getActivity(),
                    (bean.element as NoticePageListResponse?)?.jumpto,
                    (bean.element as NoticePageListResponse?)?.enterurl,
                    (bean.element as NoticePageListResponse?)?.extra
                )
            }
        } catch (e2: Exception) {
        }
    }

    init {
        this.fragment = fragment
    }
}
