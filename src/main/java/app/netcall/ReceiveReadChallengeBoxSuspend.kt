package app.netcall

import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import kotlinx.coroutines.withContext

class ReceiveReadChallengeBoxSuspend(
    private val callback: ResultCallback<Any>?,
    private val request: UserReceiveReadChallengeBoxReq
) {
    suspend fun run() {
        val result = withContext(u4e28L1u4e28LLLu4e28.iliu4e2811_2.I1I) {
            ReceiveReadChallengeBoxCall(request).invoke()
        }
        // A null callback still sends the request but drops the outcome.
        callback?.onResult(result)
    }

    private class ReceiveReadChallengeBoxCall(
        private val request: UserReceiveReadChallengeBoxReq
    ) {
        /**
         * An empty string means the request completed and null means it threw. Callers receive no
         * response data from this call.
         */
        suspend operator fun invoke(): String? {
            return try {
                val apiService = ApiClient.ApiFactory.getApiService()
                val baseResponse = apiService.receiveReadChallengeBox(request)
                val responseData = baseResponse.responseData
                ""
            } catch (e: Exception) {
                null
            }
        }
    }
}
