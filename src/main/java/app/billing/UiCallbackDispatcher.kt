package app.billing

import android.view.View
import com.jalvilia.lite.R
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.CommentSheetListener
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.CommentBookDialog
import com.xl.ratingbar.MyRatingBar
import popup.view.PopupInfo

/**
 * Bodies of the UI callbacks registered by [NovelCommentActivity], [CommentBookDialog] and
 * [UserInfoActivity]; each callback forwards its receiver and arguments to one of the methods
 * below. The one of PermissionX's InvisibleFragment is in PermissionResultDispatcher.
 */
object UiCallbackDispatcher {

    /** Rating callback of [NovelCommentActivity]: opens [CommentBookDialog] with the chosen score. */
    fun onCommentRatingChange(receiver: Any, ratingBar: MyRatingBar?, f: Float) {
        // The cast throws ClassCastException if the receiver is any other type.
        val activity = receiver as NovelCommentActivity
        if (LoginUtils.isLoggedIn(activity)) {
            // toInt truncates, so 3.5 becomes 3. The dialog only opens after isLoggedIn passes.
            val dialog = CommentBookDialog(
                activity, f.toInt(), activity.commentContent,
                activity.novelId + "", activity.novelScore, CommentSheetListener(activity),
            )
            dialog.popupInfo = PopupInfo().apply { listener = dialog }
            dialog.show()
        }
    }

    /** Rating callback of [CommentBookDialog]: shows the score and sets the publish button colour. */
    fun onDialogRatingChange(receiver: Any, ratingBar: MyRatingBar?, f: Float) {
        val dialog = receiver as CommentBookDialog
        // A score of 4.7 shows as "4.0".
        dialog.tv_point.text = "${f.toInt()}.0"
        // && binds before ||. The button is grey when the trimmed text has 1 to 5 characters or
        // hasChanges is false, otherwise green. Empty text depends on hasChanges alone.
        if (dialog.comment_edit.text.toString().trim { it <= ' ' }.length <= 5
            && dialog.comment_edit.text.toString().trim { it <= ' ' }.isNotEmpty() || !dialog.hasChanges()
        ) {
            dialog.tv_publish.setTextColor(dialog.context.resources.getColor(R.color.color999999))
        } else {
            dialog.tv_publish.setTextColor(dialog.context.resources.getColor(R.color.color_019118))
        }
    }

    /** Selection callback of [UserInfoActivity]: maps the clicked view and option to "1".."4". */
    fun onSexSelected(receiver: Any, view: View, i: Int) {
        val activity = receiver as UserInfoActivity
        if (!app.utils.Utils.isRapidCallOfType(view.id)) {
            // Private maps 1 to "3" and 2 to "4". Public maps 1 to "1" and 2 to "2". Other ids or
            // values do nothing.
            when (view.id) {
                R.id.tv_private -> when (i) {
                    1 -> activity.updateNickname("3")
                    2 -> activity.updateNickname("4")
                }
                R.id.tv_public -> when (i) {
                    1 -> activity.updateNickname("1")
                    2 -> activity.updateNickname("2")
                }
            }
        }
    }
}
