/*
 * Sends a follow request built from the stored author ID and follow type through the comment view
 * model's lazyModel.
 */
package app.bookdetail

import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.page.novelDetail.NovelCommentViewModel

/**
 * 关注作者。
 */
internal class FollowAuthorAction(
    private val viewModel: NovelCommentViewModel,
    private val authorId: Int,
    private val followType: Int
) {
    suspend operator fun invoke() {
        viewModel.lazyModel.followAuthor(
            FollowAuthorReq(authorId, followType)
        )
    }
}
