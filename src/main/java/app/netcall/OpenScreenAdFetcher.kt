/*
 * Fetches open-screen ad show-time data on the IO dispatcher, then passes the response data, or
 * null when the call throws, to an optional callback.
 */
package app.netcall

import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.response.OpenScreenAdvResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenScreenAdFetcher(
    private val request: OpenScreenShowTimeRequest,
    private val callback: ResultCallback?
) {
    suspend fun fetch() {
        val result = withContext(Dispatchers.IO) {
            try {
                ApiClient.getApiService().getOpenScreenShowTime(request).responseData
            } catch (e: Exception) {
                null
            }
        }
        // Runs after the IO block, in the caller's context.
        callback?.onResult(result)
    }
}
