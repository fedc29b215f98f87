/*
 * Wraps the stored comment and user IDs in one request and passes it to
 * ZanRepository.updateCommendZan.
 */
package app.bookdetail

import app.page.comment.ZanRepository
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

/**
 * 更新评论点赞状态。
 */
internal class LikeCommentAction(
    private val commentId: String,
    private val userId: String
) {
    suspend operator fun invoke() {
        ZanRepository.updateCommendZan(
            UpdateCommendZanRequest(commentId, userId)
        )
    }
}
