/*
 * Handles a click on a comment action, with the behaviour chosen by the actionType given at
 * construction. When actionType is 0, target must be a MyParagraphCommentFragment and extra a Ref
 * holding a MyChapterComment, and a BottomDeleteCommentDialog is shown for that comment, with a
 * DeleteCommentListener on the fragment. Any other value needs a NovelDetailActivity and a
 * GetNovelDetailInfoResp, and opens NovelCommentActivity for that novel.
 */
package comment

import android.content.Intent
import android.view.View
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import com.jalvilia.page.novelDetail.NovelCommentActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.widget.dialog.BottomDeleteCommentDialog
import dialoglistener.DeleteCommentListener
import popup.view.PopupInfo
import kotlin.jvm.internal.Ref

/**
 * The casts on target and extra only happen at click time, so passing types that don't match
 * actionType throws ClassCastException then, not here.
 */
class CommentActionClickListener(
    private val target: Any,
    private val extra: Any,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val fragment = target as MyParagraphCommentFragment
                val beanRef = extra as Ref.ObjectRef<Any>
                val popupInfo = PopupInfo()
                val dialog = fragment.activity?.let {
                    BottomDeleteCommentDialog(
                        it,
                        beanRef.element as MyChapterComment,
                        true,
                        DeleteCommentListener(fragment)
                    )
                }
                dialog!!.popupInfo = popupInfo
                dialog.show()
            }

            else -> {
                val activity = target as NovelDetailActivity
                val resp = extra as GetNovelDetailInfoResp
                val applicationContext = activity.applicationContext
                // Starting an activity from the application context rather than an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                applicationContext.startActivity(
                    Intent(
                        applicationContext, NovelCommentActivity::class.java
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The id goes in as a string, so a novelId of 42 arrives as "42".
                        putExtra(
                            "novelId", "" + resp.novelInfo?.novelId
                        )
                    })
            }
        }
    }
}
