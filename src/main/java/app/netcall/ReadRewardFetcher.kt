/*
 * Queries the read reward on the IO dispatcher and delivers the typed reply, or null on any error,
 * to an optional callback.
 */
package app.netcall

import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ReadRewardFetcher(
    private val callback: ResultCallback?,
    private val request: QueryReadRewardReq
) {
    suspend fun fetch() {
        val data = withContext(Dispatchers.IO) {
            try {
                ApiClient.getApiService().queryReadReward(request).responseData as QueryReadRewardResp
            } catch (e: Exception) {
                null
            }
        }
        // Called after withContext returns, back on the caller's dispatcher; with no callback the
        // result is dropped.
        callback?.onResult(data)
    }
}
