/*
 * Loads the app popup list: invoking the object fetches it on the IO dispatcher, then hands the
 * list, or null on failure, to the optional callback after returning to the caller's context.
 */
package app.netcall

import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.page.task.net.GetAppPopupListRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppPopupListLoad(
    private val callback: ResultCallback?,
    private val request: GetAppPopupListRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val list = withContext(Dispatchers.IO) {
            fetch(request)
        }
        callback?.onResult(list)
    }

    private suspend fun fetch(request: GetAppPopupListRequest): List<AppPopupResponse>? {
        return try {
            ApiClient.instance.getApiService().getAppPopupList(request).responseData
        } catch (e: Exception) {
            // Exceptions become null, so they reach the callback instead of escaping invoke.
            null
        }
    }
}
