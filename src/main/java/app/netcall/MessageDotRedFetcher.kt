/*
 * Fetches the message red-dot reply on the IO dispatcher and passes it, or null on failure, to an
 * optional callback.
 */
package app.netcall

import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.response.MessageDotRedResp
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class MessageDotRedFetcher(
    private val callback: ResultCallback?,
    private val request: MessageDotRedReq
) {
    suspend fun fetch() {
        val data = withContext(Dispatchers.IO) {
            try {
                // A null or wrongly typed responseData fails this cast, and the catch turns that
                // into null.
                ApiClient.getApiService().getMessageDotRed(request).responseData as MessageDotRedResp
            } catch (e: Exception) {
                null
            }
        }
        callback?.onResult(data)
    }
}
