/*
 * Queries the user's task list. fetch runs queryUserMyNewTaskWap on the IO dispatcher, then
 * reports the response data to the optional callback back on the caller's context.
 */
package app.netcall

import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryUserTaskFetch(
    private val callback: ResultCallback?,
    private val request: QueryUserMyNewTaskWapRequest
) {

    suspend fun fetch() {
        val response = withContext(Dispatchers.IO) {
            QueryUserTaskCall(request).call()
        }
        // With a null callback the request still runs and its result is dropped.
        callback?.onResult(response)
    }

    class QueryUserTaskCall(private val request: QueryUserMyNewTaskWapRequest) {

        suspend fun call(): QueryUserMyNewTaskWapResponse? {
            return try {
                val api = ApiClient.getApiService()
                api.queryUserMyNewTaskWap(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
