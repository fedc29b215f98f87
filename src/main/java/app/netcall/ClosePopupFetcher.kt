/*
 * Sends a close-popup request on the IO dispatcher and ignores the reply.
 */
package app.netcall

import com.jalvilia.page.task.net.ClosePopupOperateRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ClosePopupFetcher(private val request: ClosePopupOperateRequest) {
    suspend fun fetch() {
        withContext(Dispatchers.IO) {
            try {
                ApiClient.getApiService().closePopupOperate(request).responseData
            } catch (e: Exception) {
                // Any exception from the call is swallowed here, so fetch still returns normally.
                null
            }
        }
    }
}
