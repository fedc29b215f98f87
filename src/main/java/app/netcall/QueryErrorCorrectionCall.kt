/*
 * Queries detection error correction on an IO thread and reports only success or failure to the
 * callback, discarding the response data itself.
 */
package app.netcall

import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryErrorCorrectionCall(
    private val callback: ApiResultCallback
) {
    suspend fun send() {
        // empty string once the response data could be read, null on any failure
        val result = withContext(Dispatchers.IO) {
            try {
                // The request is built with no arguments, so every call sends the same query.
                val response = ApiClient.instance.getApiService().queryDetectionErrorCorrection(QueryDetectionErrorCorrectionReq())
                response.responseData
                ""
            } catch (e: Exception) {
                null
            }
        }

        callback.onResult(result)
    }
}
