/*
 * Sends an add-to-collection request on the IO dispatcher, then hands the returned string to the
 * callback back on the caller's context.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.AddCollectReq

/**
 * 加入收藏的协程式封装。
 */
class AddCollectCoroutine(
    private val callback: ApiResultCallback,
    private val value: String
) {
    suspend fun execute() {
        val reason = withContext(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getApiService()
                // A payload that is not a String fails this cast and also yields the fallback
                // string.
                apiService.addCollect(AddCollectReq(value)).responseData as String?
            } catch (e: Exception) {
                "ServiceFail"
            }
        }
        callback.onResult(reason)
    }
}
