package hotcomment.async

import app.page.comment.ZanRepository
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

// 点赞评论处理
fun likeCommentLambda(novelId: Int, commentId: Int): suspend () -> Unit = {
    val request = UpdateCommendZanRequest(
        novelId.toString(),
        commentId.toString(),
    )
    ZanRepository.updateCommendZan(request)
}
