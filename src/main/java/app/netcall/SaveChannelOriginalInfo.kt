/*
 * Saves channel original info off the main thread and gives the response payload, or null if the
 * call throws, to an optional callback.
 */
package app.netcall

import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveChannelOriginalInfo(
    request: SaveChannelOriginalInfoRequest,
    callback: ApiResultCallback?
) {
    val result = withContext(Dispatchers.IO) {
        try {
            val resp = ApiClient.getApiService().saveChannelOriginalInfo(request)
            resp.responseData
        } catch (e: Exception) {
            null
        }
    }
    callback?.onResult(result)
}
