package app.netcall

import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.task.net.GetAppTaskStateRequest
import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder

/**
 * 任务状态查询协程封装。
 */
class TaskStateCoroutine(
    private val callback: ResultCallback<GetAppTaskStateResponse>?,
    private val request: GetAppTaskStateRequest
) {
    suspend fun execute() {
        val depositUserInfo = CoroutineLauncher.withContext(DispatcherHolder.IO) {
            try {
                val apiService: ApiService = ApiClient.getApiService()
                // The cast is inside the try, so a response of another type is caught and
                // delivered as null, like a network failure.
                val orThrow = apiService.fetchAppTaskState(request).responseData as GetAppTaskStateResponse?
                orThrow
            } catch (e: Exception) {
                null
            }
        }
        // The callback is optional; the request runs either way.
        callback?.onResult(depositUserInfo)
    }
}
