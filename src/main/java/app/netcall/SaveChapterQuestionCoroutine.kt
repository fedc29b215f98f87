package app.netcall

import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder

/**
 * SaveChapterQuestion 协程式风格请求封装。
 */
class SaveChapterQuestionCoroutine(
    private val callback: CommentCallback?,
    private val request: SaveChapterQuestionDoubleReq
) {
    /**
     * A thrown exception is delivered as null, the same as an empty response. No callback means
     * the request still runs.
     */
    suspend fun execute() {
        val result = CoroutineLauncher.withContext(DispatcherHolder.IO) {
            try {
                val apiService: ApiService = ApiClient.getApiService()
                apiService.saveChapterQuestionDouble(request).responseData
            } catch (e: Exception) {
                null
            }
        }
        callback?.onResult(result)
    }
}
