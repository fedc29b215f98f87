/*
 * Fetches one page of paragraph comments and appends it to the view model's existing comment list,
 * then reports whether more pages remain.
 */
package app.read.commentdialog

import com.jalvilia.net.request.GetNovelParagraphCommentListReq
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel

suspend fun loadParagraphComments(
    model: ParagraphCommentViewModel,
    novelId: Long,
    paragraphId: Long,
    sort: String,
    offset: Int,
    limit: Int,
    tag: String,
) {
    val req = GetNovelParagraphCommentListReq(
        novelId.toString(),
        paragraphId.toString(),
        sort,
        offset,
        limit,
        tag
    )
    val resp = model.commentRepository.getParagraphCommentList(req)
    // An empty list is handled like a null response, so paging ends.
    val data = resp?.list?.takeIf { it.isNotEmpty() }

    if (data != null) {
        val currentList = model.commentList.value?.toMutableList() ?: ArrayList()
        currentList.addAll(data)
        model.commentList.value = currentList
        // A full page means more may follow: with limit 20, getting 20 items keeps paging and
        // getting 12 ends it.
        val hasMore = data.size >= limit
        model.setLoadMoreResult(hasMore)
    } else {
        model.setLoadMoreResult(false)
    }
}
