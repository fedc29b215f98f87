/*
 * Opens the author page for a comment's writer. On click, type 0 treats the host as the comment
 * screen and any other type as the detail screen, then passes the comment's authonId as a string
 * to AuthorActivity.start.
 */
package app.bookdetail

import android.view.View
import com.jalvilia.net.response.ArticleCommentResponse
import com.jalvilia.page.author.AuthorActivity
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import kotlin.jvm.internal.Ref

class AuthorClickListener(
    private val activity: Any,          // type0：NovelCommentActivity，type1：NovelDetailActivity
    private val bean: Ref.ObjectRef<*>, // ArticleCommentResponse
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The bean is read from the Ref holder at click time, so a later reassignment of its
        // element is picked up.
        when (type) {
            0 -> { // NovelCommentActivity
                AuthorActivity.start(
                    activity as NovelCommentActivity,
                    (bean.element as ArticleCommentResponse).authonId.toString()
                )
            }
            else -> { // NovelDetailActivity
                AuthorActivity.start(
                    activity as NovelDetailActivity,
                    (bean.element as ArticleCommentResponse).authonId.toString()
                )
            }
        }
    }
}
