/*
 * Posts a task card user change on the IO dispatcher and reports the outcome to the callback.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.ChangeTaskCardUserReq

/**
 * 替换任务卡用户的协程实现。
 */
class ChangeTaskCardUserCoroutine(
    private val callback: ApiResultCallback,
    private val request: ChangeTaskCardUserReq
) {
    suspend fun execute() {
        val value = withContext(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getApiService()
                apiService.changeTaskCardUser(request).responseData
                ""
            } catch (e: Exception) {
                null
            }
        }
        callback.onResult(value)
    }
}
