package app.netcall

import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.response.MessageDotRedResp
import kotlinx.coroutines.withContext
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class MessageDotRedFetcher(
    private val callback: ResultCallback<MessageDotRedResp>?,
    private val request: MessageDotRedReq
) {
    suspend fun fetch() {
        val data = withContext(iliu4e2811_2.I1I) {
            try {
                // The cast throws on a null or wrongly typed payload, so that case also yields
                // null.
                ApiClient.ApiFactory.getApi().getMessageDotRed(request).responseData as MessageDotRedResp
            } catch (e: Exception) {
                null
            }
        }
        // The request still runs when no callback was given.
        callback?.onResult(data)
    }
}
