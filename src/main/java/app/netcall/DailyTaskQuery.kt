/*
 * Queries the user's daily tasks: invoking the object runs the request on the IO dispatcher, then
 * passes the response, or null if the call threw, to the optional callback.
 */
package app.netcall

import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyTaskQuery(
    private val callback: ResultCallback?,
    private val request: QueryUserMyDailyTaskWapRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = withContext(Dispatchers.IO) {
            fetch(request)
        }
        // Runs back on the invoking coroutine's context, because withContext resumes there once
        // the IO block finishes.
        callback?.onResult(response)
    }

    private suspend fun fetch(request: QueryUserMyDailyTaskWapRequest): QueryUserMyDailyTaskWapResponse? {
        return try {
            ApiClient.instance.getApiService().queryUserMyDailyTaskWap(request).responseData
        } catch (e: Exception) {
            null
        }
    }
}
