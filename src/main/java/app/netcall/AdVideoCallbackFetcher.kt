/*
 * Sends an ad-video callback request off the main thread and passes the response data, or null on
 * any exception, to an optional callback.
 */
package app.netcall

import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.response.ChapterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adVideoCallbackFetcher(callback: ResultCallback?, request: AdVideoCallbackReq) {
    val data = withContext(Dispatchers.IO) {
        try {
            ApiClient.getApiService().adVideoCallback(request).responseData
        } catch (e: Exception) {
            null
        }
    }
    callback?.onResult(data)
}
