/*
 * Sends the chosen like state for one paragraph comment to the repository and discards whatever
 * the call returns.
 */
package app.read.commentdialog

import com.jalvilia.net.request.ParagraphCommentZanStateReq
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel

suspend fun updateParagraphCommentZanState(
    model: ParagraphCommentViewModel,
    booId: Long,
    chapterId: String,
    paragraphId: String,
    commentId: String,
    isZan: Boolean
) {
    // The like click listener calls this with isZan already toggled locally.
    model.commentRepository.getParagraphCommentZanState(
        ParagraphCommentZanStateReq(
            booId,
            chapterId,
            paragraphId,
            commentId,
            isZan
        )
    )
}
