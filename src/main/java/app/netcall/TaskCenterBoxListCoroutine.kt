package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.page.task.net.TaskCenterBoxListRequest
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import kotlinx.coroutines.CoroutineScope

class TaskCenterBoxListCoroutine(
    private val callback: ResultCallback?,
    private val request: TaskCenterBoxListRequest
) {
    suspend fun CoroutineScope.run() {
        // Request runs on Dispatchers.IO; onResult follows in the caller's context,
        // and is skipped when callback is null.
        val result =
            withContext(Dispatchers.IO) { TaskCenterBoxListCall(request).call() }
        callback?.onResult(result)
    }

    class TaskCenterBoxListCall(private val request: TaskCenterBoxListRequest) {
        // Any failure is reported to the callback as a null response
        suspend fun call(): TaskCenterBoxListResponse? {
            return try {
                val service = ApiClient.getApiService()
                // A null responseData also arrives as null, so it looks the same as a failure.
                service.getTaskCenterBoxList(request).responseData
            } catch (js: Exception) {
                null
            }
        }
    }

}
