/*
 * Fetches a QueryShiWanMultipleDetailResponse and passes it to an optional callback. The outer job
 * runs the inner request on Dispatchers.IO, then calls the callback back in the caller's own
 * coroutine context once withContext returns.
 */
package app.netcall

import kotlinx.coroutines.Dispatchers
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class QueryShiWanMultipleDetailJob(
    private val callback: ResultCallback?,
    private val request: QueryShiWanMultipleDetailRequest
) {
    suspend operator fun CoroutineScope.invoke() {
        val response = withContext(Dispatchers.IO) {
            QueryShiWanMultipleDetail(request).invoke()
        }
        callback?.onResult(response)
    }

    class QueryShiWanMultipleDetail(private val request: QueryShiWanMultipleDetailRequest) {
        suspend operator fun invoke(): QueryShiWanMultipleDetailResponse? {
            return try {
                ApiClient.getApiService().queryShiWanMultipleDetail(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
