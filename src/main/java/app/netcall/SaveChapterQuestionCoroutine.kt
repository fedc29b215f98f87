/*
 * Saves a chapter question request on the IO dispatcher and forwards the payload, or null on any
 * exception, to an optional callback.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq

/**
 * SaveChapterQuestion 协程式风格请求封装。
 */
class SaveChapterQuestionCoroutine(
    private val callback: ApiResultCallback?,
    private val request: SaveChapterQuestionDoubleReq
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getApiService()
                apiService.saveChapterQuestionDouble(request).responseData
            } catch (e: Exception) {
                null
            }
        }
        // A null payload and a failed call both arrive here as null.
        callback?.onResult(result)
    }
}
