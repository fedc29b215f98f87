/*
 * Routes a click to one of three screens, chosen by kind. Menu items open an H5 page from the
 * bean's link URL and menu code. Comment entries, in either the comment or the detail activity,
 * open the author's page. target and bean are untyped, so each branch casts them, and a mismatch
 * with kind throws ClassCastException.
 */
package app.user.profile

import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import kotlin.jvm.internal.Ref

internal class MenuClickListener(
    private val target: Any,
    private val bean: Ref.ObjectRef<*>,
    /** 0 = menu item view holder, 1 = NovelCommentActivity, other = NovelDetailActivity */
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = target as BindingAdapter.BindingViewHolder
                H5Activity.startWithUrlAndType(
                    adapter.context,
                    (bean.element as GetMyPageMenuItemBean).linkurl,
                    (bean.element as GetMyPageMenuItemBean).menucode
                )
            }
            1 -> {
                val activity = target as NovelCommentActivity
                val item = bean.element as ArticleCommentResponse
                AuthorActivity.start(activity, item.authonId.toString())
            }
            else -> {
                val activity = target as NovelDetailActivity
                val item = bean.element as ArticleCommentResponse
                AuthorActivity.start(activity, item.authonId.toString())
            }
        }
    }
}
