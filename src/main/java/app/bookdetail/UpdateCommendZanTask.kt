/*
 * Wraps commendId and userId in an UpdateCommendZanRequest for ZanRepository.updateCommendZan, and
 * discards whatever that call returns.
 */
package app.bookdetail

import app.page.comment.ZanRepository
import com.jalvilia.page.myComment.entity.UpdateCommendZanRequest

class UpdateCommendZanTask(
    private val commendId: String,
    private val userId: String
) {
    suspend fun invoke() {
        ZanRepository.updateCommendZan(UpdateCommendZanRequest(commendId, userId))
    }
}
