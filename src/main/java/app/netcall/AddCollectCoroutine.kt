package app.netcall

import com.jalvilia.net.request.AddCollectReq
import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder

/**
 * 加入收藏的协程式封装。
 */
class AddCollectCoroutine(
    private val callback: CommentCallback,
    private val value: String
) {
    suspend fun execute() {
        val reason = CoroutineLauncher.withContext(DispatcherHolder.IO) {
            try {
                val apiService: ApiService = ApiClient.getApiService()
                apiService.addCollect(AddCollectReq(value)).responseData as String?
            } catch (e: Exception) {
                "ServiceFail"
            }
        }
        callback.onResult(reason)
    }
}
