/*
 * Clears the comment view model's loading flag through setLoading(false) when invoked with an
 * exception.
 */
package app.bookdetail

import com.jalvilia.page.novelDetail.NovelCommentViewModel

/**
 * 请求出错时关闭加载状态。
 */
internal class CommentLoadingFinishedAction(
    private val viewModel: NovelCommentViewModel
) {
    suspend operator fun invoke(exception: Exception) {
        viewModel.setLoading(false)
    }
}
