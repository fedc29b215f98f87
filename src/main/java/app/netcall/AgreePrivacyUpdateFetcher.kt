/*
 * Sends a privacy-update agreement on the IO dispatcher; the response and any exception are
 * discarded.
 */
package app.netcall

import com.jalvilia.net.request.AgreePrivacyUpdateReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun agreePrivacyUpdateFetcher(request: AgreePrivacyUpdateReq) {
    withContext(Dispatchers.IO) {
        try {
            ApiClient.getApiService().agreePrivacyUpdate(request).responseData
        } catch (e: Exception) {
            // the result and any failure are ignored
        }
        // Unit makes the block return nothing.
        Unit
    }
}
