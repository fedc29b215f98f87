/*
 * Runs one request for a paragraph's top-tab comment info on the IO dispatcher, then passes the
 * response data to the callback back on the caller's context. A failure comes through as null. The
 * private Fetch class builds the request from the three ids on each call.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp

class ParagraphCommentTabCoroutine(
    private val callback: ResultCallback,
    private val novelId: String,
    private val chapterId: String,
    private val paragraphId: String,
) {
    suspend fun execute() {
        // withContext suspends execute until the fetch ends and resumes on the caller's original
        // context, so onResult never runs on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            Fetch(novelId, chapterId, paragraphId).fetch()
        }
        callback.onResult(result)
    }

    private class Fetch(
        private val novelId: String,
        private val chapterId: String,
        private val paragraphId: String,
    ) {
        suspend fun fetch(): GetNovelParagraphCommentTopTabInfoResp? {
            return try {
                val req = GetNovelParagraphCommentTopTabInfoReq(
                    novelId = novelId,
                    chapterId = chapterId,
                    paragraphId = paragraphId,
                )
                ApiClient.instance.getApiService().getNovelParagraphCommentTopTabInfo(req).responseData
            } catch (e: Exception) {
                // Any exception from building or sending the request is caught here, so execute
                // does not throw for a failed call.
                null
            }
        }
    }
}
