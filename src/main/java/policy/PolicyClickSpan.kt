package policy

import android.content.Context
import android.view.View
import app.banner.ContextClickableSpan
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.util.PageMenuUtils

/**
 * The community-policy words in the paragraph-comment dialog's notice: a tap runs [onTap] (the
 * dialog hides its keyboard) and opens the comment rules page.
 */
class PolicyClickSpan(context: Context, private val onTap: () -> Unit) :
    ContextClickableSpan(null, context, false) {

    override fun onClick(widget: View) {
        onTap()
        context.startActivity(
            H5Activity.createIntent(context, PageMenuUtils.getMenuLinkUrl("app_h5_article_comment_forbidden"))
        )
    }
}
