/*
 * Claims a read-challenge box on the IO dispatcher and reports a String? outcome to an optional
 * callback. When the callback is null, the result is dropped.
 */
package app.netcall

import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ReceiveReadChallengeBoxSuspend(
    private val callback: ResultCallback?,
    private val request: UserReceiveReadChallengeBoxReq
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            ReceiveReadChallengeBoxCall(request).invoke()
        }
        callback?.onResult(result)
    }

    private class ReceiveReadChallengeBoxCall(
        private val request: UserReceiveReadChallengeBoxReq
    ) {
        suspend operator fun invoke(): String? {
            return try {
                val apiService = ApiClient.getApiService()
                val baseResponse = apiService.receiveReadChallengeBox(request)
                // A request that returns without throwing yields an empty string, whatever
                // responseData holds; an exception yields null instead.
                val responseData = baseResponse.responseData
                ""
            } catch (e: Exception) {
                null
            }
        }
    }
}
