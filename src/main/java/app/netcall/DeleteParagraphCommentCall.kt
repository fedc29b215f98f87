/*
 * Deletes one paragraph comment on a background IO thread, then hands the outcome to the callback
 * once back on the caller's coroutine context; send must be called from a coroutine.
 */
package app.netcall

import com.jalvilia.page.myComment.entity.DeleteNovelParagraphCommentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteParagraphCommentCall(
    private val callback: ApiResultCallback,
    private val novelId: String,
    private val chapterId: String,
    private val paragraphId: String,
    private val commentId: String
) {
    suspend fun send() {
        // true once the response data could be read, null on any failure
        val result = withContext(Dispatchers.IO) {
            try {
                val request = DeleteNovelParagraphCommentRequest(novelId, chapterId, paragraphId, commentId)
                val response = ApiClient.instance.getApiService().deleteNovelParagraphComment(request)
                response.responseData
                true
            } catch (e: Exception) {
                null
            }
        }

        // Called even on failure, so callers must handle the null case.
        callback.onResult(result)
    }
}
