/*
 * Fetches the ShiWan top detail on the IO dispatcher and passes the typed response, or null, to an
 * optional callback.
 */
package app.netcall

import com.jalvilia.page.task.net.QueryShiWanTopDetailRequest
import com.jalvilia.page.task.net.QueryShiWanTopDetailResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ShiWanTopDetailFetcher(
    private val callback: ResultCallback?,
    private val request: QueryShiWanTopDetailRequest
) {
    suspend fun fetch() {
        val response = withContext(Dispatchers.IO) {
            try {
                ApiClient.getApiService()
                    .queryShiWanTopDetail(request).responseData as QueryShiWanTopDetailResponse
            } catch (e: Exception) {
                // Reached on a network error, a null responseData or a reply of another type,
                // since the cast above then throws.
                null
            }
        }
        callback?.onResult(response)
    }
}
