package app.netcall

import app.coroutine.DispatcherHolder
import app.coroutine.withContext
import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.response.AnswerResponse

class SaveChapterAnswerLambda(
    private val callback: ResultCallback<AnswerResponse>?,
    private val request: SaveChapterQuestionAnswerReq,
) {
    suspend fun execute() {
        val result = withContext(DispatcherHolder.IO) {
            SaveChapterAnswerCall(request).execute()
        }
        // Receives null on failure or missing data; without a callback the request still runs.
        callback?.onResult(result)
    }
}
