package dialoglistener

import callbacks.DeleteCallback
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment

/** After one of my paragraph comments is deleted, the list reloads. */
class DeleteCommentListener(private val fragment: MyParagraphCommentFragment) : DeleteCallback {
    override fun onDeleteSuccess() {
        fragment.viewModel.loadComments()
    }
}
