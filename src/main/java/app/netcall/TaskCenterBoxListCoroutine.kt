package app.netcall

import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import coroutines.DispatcherHolder

class TaskCenterBoxListCoroutine(
    private val callback: ResultCallback<TaskCenterBoxListResponse?>?,
    private val request: TaskCenterBoxListRequest
) {
    suspend fun CoroutineScope.run() {
        // Request runs on DispatcherHolder.dispatcher; onResult follows in the caller's context,
        // and is skipped when callback is null.
        val result =
            CoroutineLauncher.withContext(DispatcherHolder.dispatcher) { TaskCenterBoxListCall(request).call() }
        callback?.onResult(result)
    }

    class TaskCenterBoxListCall(private val request: TaskCenterBoxListRequest) {
        // Any failure is reported to the callback as a null response
        suspend fun call(): TaskCenterBoxListResponse? {
            return try {
                val service = ApiClient.ApiFactory.getApiService()
                // A null responseData also arrives as null, so it looks the same as a failure.
                service.getTaskCenterBoxList(request).responseData
            } catch (js: Exception) {
                null
            }
        }
    }

}
