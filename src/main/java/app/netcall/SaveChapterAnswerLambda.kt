/*
 * Runs the chapter answer call on the IO dispatcher, then passes its result, which may be null, to
 * a callback that may be absent.
 */
package app.netcall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.response.AnswerResponse

class SaveChapterAnswerLambda(
    private val callback: ResultCallback?,
    private val request: SaveChapterQuestionAnswerReq,
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            SaveChapterAnswerCall(request).execute()
        }
        // Runs back on the caller's coroutine context once withContext returns; without a callback
        // the result is dropped.
        callback?.onResult(result)
    }
}
