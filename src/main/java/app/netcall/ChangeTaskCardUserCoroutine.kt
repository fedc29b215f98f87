package app.netcall

import com.jalvilia.net.request.ChangeTaskCardUserReq
import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder

/**
 * 替换任务卡用户的协程实现。
 */
class ChangeTaskCardUserCoroutine(
    private val callback: CommentCallback,
    private val request: ChangeTaskCardUserReq
) {
    suspend fun execute() {
        val value = CoroutineLauncher.withContext(DispatcherHolder.IO) {
            try {
                val apiService: ApiService = ApiClient.getApiService()
                apiService.changeTaskCardUser(request).responseData
                ""
            } catch (e: Exception) {
                null
            }
        }
        callback.onResult(value)
    }
}
