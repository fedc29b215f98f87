package app.netcall

import app.netcall.coroutine.CoroutineLauncher
import app.netcall.coroutine.DispatcherHolder
import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest

/**
 * 请求领取 ShiWanMultipleBox，并把返回数据交给回调（协程版）。
 */
class ReceiveMultipleBoxCoroutine(
    private val callback: ResultCallback<String?>?,
    private val request: ReceiveShiWanMultipleBoxRequest,
) {
    suspend fun execute() {
        val result = CoroutineLauncher.withContext(DispatcherHolder.io) {
            Fetch(request).fetch()
        }
        // With no callback, the result is discarded.
        callback?.onResult(result)
    }

    private class Fetch(
        private val request: ReceiveShiWanMultipleBoxRequest,
    ) {
        suspend fun fetch(): String? {
            return try {
                // Any exception from the call becomes null, which is the same value an empty
                // responseData gives, so the callback cannot tell failure from no data.
                ApiClient.instance.apiService.receiveShiWanMultipleBox(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
