/*
 * Loads task card content on the IO dispatcher and hands the nullable result to a callback that
 * may be absent after the call completes.
 */
package app.netcall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.response.GetTaskCardContentResp

class TaskCardContentLambda(
    private val callback: ResultCallback?,
    private val request: GetTaskCardContentReq,
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            TaskCardContentCall(request).execute()
        }
        // Runs back on the caller's coroutine context after withContext returns; a null callback
        // drops the result.
        callback?.onResult(result)
    }
}
