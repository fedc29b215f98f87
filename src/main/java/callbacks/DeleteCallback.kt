package callbacks

/** Told by BottomDeleteCommentDialog once the server has deleted the comment. */
fun interface DeleteCallback {
    fun onDeleteSuccess()
}
