/*
 * Reports a failed page load by setting the view model's load-more status to Fail.
 */
package app.read.commentdialog

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.jalvilia.page.read.commentAndErrorDialog.ParagraphCommentViewModel

suspend fun loadMoreFail(model: ParagraphCommentViewModel, throwable: Exception) {
    model.loadMoreStatus.value = LoadMoreStatus.Fail
}
