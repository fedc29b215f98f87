/*
 * Requests incentive gold on an IO thread and passes the response data, or null if the call
 * throws, to an optional callback back on the caller's context.
 */
package app.netcall

import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetIncentiveGoldCall(
    private val callback: ResultCallback?,
    private val request: GetIncentiveGoldReq
) {
    suspend fun send() {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = ApiClient.instance.getApiService().getIncentiveGold(request)
                response.responseData
            } catch (e: Exception) {
                null
            }
        }

        // A null callback silently drops the result.
        callback?.onResult(result)
    }
}
