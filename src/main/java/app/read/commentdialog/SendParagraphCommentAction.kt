/*
 * Posts a new comment on one paragraph through the repository, then sets hasMoreData to true.
 */
package app.read.commentdialog

import com.jalvilia.net.request.SendParagraphCommentReq
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel

suspend fun sendParagraphComment(
    model: ParagraphCommentViewModel,
    booId: Long,
    chapterId: String,
    paragraphId: String,
    commentContent: String
) {
    model.commentRepository.sendParagraphComment(
        SendParagraphCommentReq(
            booId,
            chapterId,
            paragraphId,
            commentContent
        )
    )
    // This runs only after the send call returns normally. If the send throws, hasMoreData keeps
    // its previous value.
    model.hasMoreData.setValue(true)
}
