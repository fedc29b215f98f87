package app.netcall

import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse
import kotlinx.coroutines.withContext
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class ShiWanTopDetailFetcher(
    private val callback: ResultCallback<QueryShiWanTopDetailResponse>?,
    private val request: QueryShiWanTopDetailRequest
) {
    suspend fun fetch() {
        val response = withContext(iliu4e2811_2.I1I) {
            try {
                // Network errors and a payload that fails the cast are both caught and reported as
                // null.
                ApiClient.ApiFactory.getApi()
                    .queryShiWanTopDetail(request).responseData as QueryShiWanTopDetailResponse
            } catch (e: Exception) {
                null
            }
        }
        // With no callback, the result is dropped.
        callback?.onResult(response)
    }
}
