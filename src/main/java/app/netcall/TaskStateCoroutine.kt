/*
 * Fetches the app task state on the IO dispatcher and delivers the typed response, or null, to an
 * optional callback on the caller's context.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.task.net.GetAppTaskStateRequest

/**
 * 任务状态查询协程封装。
 */
class TaskStateCoroutine(
    private val callback: ResultCallback?,
    private val request: GetAppTaskStateRequest
) {
    suspend fun execute() {
        val depositUserInfo = withContext(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getApiService()
                // A payload that is not a GetAppTaskStateResponse makes this cast throw, which is
                // caught, so the callback receives null.
                val orThrow = apiService.fetchAppTaskState(request).responseData as GetAppTaskStateResponse?
                orThrow
            } catch (e: Exception) {
                null
            }
        }
        callback?.onResult(depositUserInfo)
    }
}
