/*
 * Sends a Facebook check request on an IO thread and gives the response data, or the string
 * ServiceFail if the call throws, to an optional callback.
 */
package app.netcall

import com.jalvilia.net.request.FBCheckRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FbCheckCall(
    private val callback: ApiResultCallback?,
    private val request: FBCheckRequest
) {
    suspend fun send() {
        val result = withContext(Dispatchers.IO) {
            try {
                val response = ApiClient.instance.getApiService().checkFacebook(request)
                response.responseData
            } catch (e: Exception) {
                "ServiceFail"
            }
        }

        callback?.onResult(result)
    }
}
