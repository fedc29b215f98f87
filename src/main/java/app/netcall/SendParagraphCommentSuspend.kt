/*
 * Posts a comment on a book paragraph on the IO dispatcher and hands the raw result to an optional
 * callback. run passes paragraphId, content, bookId and chapterId through the nested call into
 * SendParagraphCommentReq.
 */
package app.netcall

import com.jalvilia.net.request.SendParagraphCommentReq
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SendParagraphCommentSuspend(
    private val callback: RequestResultCallback?,
    private val paragraphId: Long,
    private val content: String,
    private val bookId: String,
    private val chapterId: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            SendParagraphCommentCall(paragraphId, content, bookId, chapterId).invoke()
        }
        callback?.onResult(result)
    }

    private class SendParagraphCommentCall(
        private val paragraphId: Long,
        private val content: String,
        private val bookId: String,
        private val chapterId: String
    ) {
        suspend operator fun invoke(): Any? {
            return try {
                val apiService = ApiClient.getApiService()
                val req = SendParagraphCommentReq(paragraphId, content, bookId, chapterId)
                val baseResponse = apiService.sendParagraphComment(req)
                // The value is returned unchanged as Any?. On an exception the catch returns the
                // string ServiceFail rather than null, so a null result only comes from a null
                // responseData.
                baseResponse.responseData
            } catch (e: Exception) {
                "ServiceFail"
            }
        }
    }
}
