package app.netcall

import app.coroutine.DispatcherHolder
import app.coroutine.withContext
import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.response.GetTaskCardContentResp

class TaskCardContentLambda(
    private val callback: ResultCallback<GetTaskCardContentResp>?,
    private val request: GetTaskCardContentReq,
) {
    suspend fun execute() {
        val result = withContext(DispatcherHolder.IO) {
            TaskCardContentCall(request).execute()
        }
        // Gets null when the request fails or has no data; with no callback the request still
        // runs.
        callback?.onResult(result)
    }
}
