package app.netcall

import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import kotlinx.coroutines.withContext
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class ReadChallengeJoinCall(
    private val callback: ResultCallback<IsJoinReadChallengeTaskResp>?,
    private val joinRequest: IsJoinReadChallengeTaskReq
) {
    suspend fun execute() {
        // Any failure is passed on to the callback as a null result.
        val resp = withContext(iliu4e2811_2.I1I) {
            try {
                val api = ApiClient.instance.getApiService()
                val response = api.isJoinReadChallengeTask(joinRequest)
                // Data of any other type is cast to null, so the callback sees it as a failure.
                response.responseData as? IsJoinReadChallengeTaskResp
            } catch (e: Exception) {
                null
            }
        }
        // Runs in the caller's context once the request has finished.
        callback?.onResult(resp)
    }
}
