/*
 * Sends a buy-card class info request on the IO dispatcher and reports only whether it succeeded:
 * the callback gets an empty string on success, or null when anything throws.
 */
package app.netcall

import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class BuyCardClassInfoCall(
    private val callback: ResultCallback?,
    private val classInfoRequest: BuyCardClassInfoRequest
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            try {
                val api = ApiClient.instance.getApiService()
                val resp = api.buyCardClassInfo(classInfoRequest)
                // The response data is read but not used; an empty string marks success.
                resp.responseData
                ""
            } catch (e: Exception) {
                // Exceptions from getting the service and from the call itself both end here, so
                // callers can't tell them apart.
                null
            }
        }
        callback?.onResult(result)
    }
}
