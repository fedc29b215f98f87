/*
 * Runs one share-URL request: run moves to the IO dispatcher, the nested Fetch calls the API
 * service, and the response data returns to the caller's context for the optional callback.
 */
package app.netcall

import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.response.GetArticleShareUrlResponse
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class GetArticleShareUrlCall(
    private val callback: ResultCallback?,
    private val request: GetArticleShareUrlRequest
) {
    suspend fun run() {
        val resp = withContext(IO) {
            Fetch(request).fetch()
        }
        // Reached even when the fetch threw, so the callback must accept null.
        callback?.onResult(resp)
    }

    private class Fetch(private val request: GetArticleShareUrlRequest) {
        suspend fun fetch(): GetArticleShareUrlResponse? {
            return try {
                val apiService = ApiClient.getApiService()
                apiService.getArticleShareUrl(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
