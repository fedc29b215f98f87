package app.netcall

import com.jalvilia.page.task.net.QueryShiWanMultipleDetailRequest
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import coroutines.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class QueryShiWanMultipleDetailJob(
    private val callback: ResultCallback<QueryShiWanMultipleDetailResponse>?,
    private val request: QueryShiWanMultipleDetailRequest
) {
    suspend operator fun CoroutineScope.invoke() {
        // The request runs on the IO dispatcher. The callback then runs back in the caller's
        // context.
        val response = withContext(DispatcherHolder.io) {
            QueryShiWanMultipleDetail(request).invoke()
        }
        // A thrown request arrives here as null, so the callback must handle a missing response.
        callback?.onResult(response)
    }

    class QueryShiWanMultipleDetail(private val request: QueryShiWanMultipleDetailRequest) {
        suspend operator fun invoke(): QueryShiWanMultipleDetailResponse? {
            // Exceptions become null instead of propagating.
            return try {
                ApiClient.ApiFactory.getApiService().queryShiWanMultipleDetail(request).getResponseData()
            } catch (e: Exception) {
                null
            }
        }
    }
}
