/*
 * Nothing is requested until a caller launches the returned lambda; the fetch then runs on the IO
 * dispatcher and the callback runs after withContext returns.
 */
package app.netcall

import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.response.RecommendedListBottomResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the bottom recommended list and hands it to the callback; any failure yields null.
class RecommendedLoader {
    fun loadRecommended(
        request: RecommendedListBottomReq,
        callback: ResultCallback?
    ): suspend CoroutineScope.() -> Unit = {
        val resp = withContext(Dispatchers.IO) {
            try {
                // A network error and a failed cast both become null, which looks the same as null
                // responseData.
                ApiClient.getApiService().getRecommendedListBottom(request)
                    .responseData as RecommendedListBottomResp?
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(resp)
    }
}
