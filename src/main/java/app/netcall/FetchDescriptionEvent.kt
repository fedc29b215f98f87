/*
 * Fetches description event data off the main thread and gives the payload, or null on failure, to
 * an optional listener.
 */
package app.netcall

import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.response.DescriptionEventResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchDescriptionEvent(sourceCodeReq: DescriptionEventReq, listener: ResultCallback?) {
    val result = withContext(Dispatchers.IO) {
        try {
            val response = ApiClient.getApiService().getDescriptionEvent(sourceCodeReq)
            response.responseData
        } catch (e: Exception) {
            // Failures and null payloads look alike to the listener.
            null
        }
    }
    listener?.onResult(result)
}
