/*
 * Deletes one paragraph comment through the view model's repository, then stores the deleted
 * comment's id in the view model's pageTitle.
 */
package app.read.commentdialog

import com.jalvilia.net.request.DeleteParagraphCommentReq
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel

suspend fun deleteParagraphComment(
    model: ParagraphCommentViewModel,
    booId: Long,
    chapterId: String,
    paragraphId: String,
    commentId: String
) {
    model.commentRepository.deleteParagraphComment(
        DeleteParagraphCommentReq(
            booId,
            chapterId,
            paragraphId,
            commentId
        )
    )
    // Runs only after the suspend delete call returns; if that call throws, pageTitle stays
    // unchanged.
    model.pageTitle.setValue(commentId)
}
