/*
 * Switches the comment screen's view pager to the tab position fixed when the listener was
 * created.
 */
package comment.ui

import android.view.View
import com.jalvilia.page.myComment.MyCommentActivity

class CommentTabClickListener(val activity: MyCommentActivity, val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.vpArticle.currentItem = position
    }
}
