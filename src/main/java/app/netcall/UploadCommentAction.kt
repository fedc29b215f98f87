/*
 * Posts a novel comment built from the id, text and source strings, runs the call on the IO
 * dispatcher and reports the outcome to a callback that cannot be null.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.response.UploadCommentResp

class UploadCommentAction(
    private val callback: ApiResultCallback,
    private val novelId: String,
    private val content: String,
    private val source: String
) {

    suspend fun execute() {
        val data = withContext(Dispatchers.IO) {
            UploadCommentFetcher(novelId, content, source).fetch()
        }
        callback.onResult(data)
    }

    private class UploadCommentFetcher(
        private val novelId: String,
        private val content: String,
        private val source: String
    ) {
        // Any failure of the request is reported as a null result
        suspend fun fetch(): UploadCommentResp? {
            return try {
                // The request is built inside the try, so an error while constructing it also ends
                // as null rather than escaping execute.
                val request = SaveNovelCommentReq(novelId, content, source)
                ApiClient.getApiService().saveNovelComment(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
