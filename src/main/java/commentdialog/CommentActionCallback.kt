package commentdialog

/** Receives the action chosen in ParagraphCommentReportDialog for one comment. */
interface CommentActionCallback {
    fun onDeleteComment(commentId: String)

    fun onReportComment(commentId: String) {}

    fun onConfirm() {}
}
