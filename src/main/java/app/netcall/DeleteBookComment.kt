/*
 * Deletes a book comment off the main thread, then passes the listener true if the call returned
 * without throwing, or null if it threw.
 */
package app.netcall

import com.jalvilia.page.myComment.entity.DeleteBookCommentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeleteBookComment(bookId: String, commentId: String, listener: ApiResultCallback) {
    val result = withContext(Dispatchers.IO) {
        try {
            // Argument order is comment id, then book id.
            val req = DeleteBookCommentRequest(commentId, bookId)
            val response = ApiClient.getApiService().deleteBookComment(req)
            response.responseData
            // Any response that arrives without an exception counts as success
            true
        } catch (e: Exception) {
            null
        }
    }
    listener.onResult(result)
}
