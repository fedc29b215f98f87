package app.read.commentdialog

/** Told by CommentParagraphDialog when its draft changes (on dismiss) and when a comment was sent. */
interface CommentSubmitListener {
    fun onCommentChanged(comment: String?)

    fun onSendSuccess()
}
