/*
 * Sends a confirm-optin request on the IO dispatcher, then hands the response data, or null on
 * failure, to an optional callback back on the caller's context.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest

class ConfirmOptinAction(
    private val callback: ResultCallback?,
    private val request: ConfirmOptinRequest
) {

    suspend fun execute() {
        val data = withContext(Dispatchers.IO) {
            ConfirmOptinFetcher(request).fetch()
        }
        // With no callback, the request still goes out and its result is dropped.
        callback?.onResult(data)
    }

    private class ConfirmOptinFetcher(
        private val request: ConfirmOptinRequest
    ) {
        // Any failure of the request is reported as a null result
        suspend fun fetch(): ConfirmOptinListResponse? {
            return try {
                ApiClient.getApiService().confirmOptin(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
