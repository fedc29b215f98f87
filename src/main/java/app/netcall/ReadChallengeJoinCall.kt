/*
 * Sends an is-join read challenge task request on the IO dispatcher and passes a typed response,
 * or null, to an optional callback running in the caller's context.
 */
package app.netcall

import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ReadChallengeJoinCall(
    private val callback: ResultCallback?,
    private val joinRequest: IsJoinReadChallengeTaskReq
) {
    suspend fun execute() {
        // Any failure is passed on to the callback as a null result.
        val resp = withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.instance.getApiService()
                val response = api.isJoinReadChallengeTask(joinRequest)
                // The safe cast gives null when the response data isn't an
                // IsJoinReadChallengeTaskResp, so a missing or mismatched payload reaches the
                // callback just like a failure.
                response.responseData as? IsJoinReadChallengeTaskResp
            } catch (e: Exception) {
                null
            }
        }
        callback?.onResult(resp)
    }
}
