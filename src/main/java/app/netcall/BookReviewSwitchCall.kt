/*
 * Sends a book review switch request to the API service on the IO dispatcher, then passes the
 * response data, or null, to an optional callback.
 */
package app.netcall

import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BookReviewSwitchCall(
    private val callback: ResultCallback?,
    private val switchRequest: BookReviewSwitchRequest
) {
    suspend fun execute() {
        // Any failure is passed on to the callback as a null result.
        val result = withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.instance.getApiService()
                val resp = api.switchBookReview(switchRequest)
                resp.responseData
            } catch (e: Exception) {
                null
            }
        }
        // This runs back in the caller's coroutine context after withContext returns; with a null
        // callback the result is dropped.
        callback?.onResult(result)
    }
}
