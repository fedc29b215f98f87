/*
 * Sends the given ShiWanMultipleBox receive request on the IO dispatcher, then gives the response
 * string to the optional callback on the caller's context. If the call throws, the callback gets
 * null.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest

/**
 * 请求领取 ShiWanMultipleBox，并把返回数据交给回调（协程版）。
 */
class ReceiveMultipleBoxCoroutine(
    private val callback: ResultCallback?,
    private val request: ReceiveShiWanMultipleBoxRequest,
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            Fetch(request).fetch()
        }
        // With a null callback the request still runs and its result is dropped.
        callback?.onResult(result)
    }

    private class Fetch(
        private val request: ReceiveShiWanMultipleBoxRequest,
    ) {
        suspend fun fetch(): String? {
            return try {
                ApiClient.instance.getApiService().receiveShiWanMultipleBox(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
