/*
 * Requests the reward amount from getLuckyAdRewardAmount: Fetch runs on the IO dispatcher, and run
 * passes its result to the optional callback once withContext returns.
 */
package app.netcall

import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.response.LuckyAdRewardAmountResp
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class LuckyAdRewardAmountCall(
    private val callback: ResultCallback?,
    private val request: LuckyAdRewardAmountReq
) {
    suspend fun run() {
        val resp = withContext(IO) {
            Fetch(request).fetch()
        }
        callback?.onResult(resp)
    }

    private class Fetch(private val request: LuckyAdRewardAmountReq) {
        suspend fun fetch(): LuckyAdRewardAmountResp? {
            return try {
                val apiService = ApiClient.getApiService()
                apiService.getLuckyAdRewardAmount(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
