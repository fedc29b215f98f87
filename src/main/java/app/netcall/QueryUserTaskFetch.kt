package app.netcall

import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class QueryUserTaskFetch(
    private val callback: ResultCallback<QueryUserMyNewTaskWapResponse>?,
    private val request: QueryUserMyNewTaskWapRequest
) {

    suspend fun fetch() {
        val response = Iu4e28iL_2.L丨1丨1丨I(iliu4e2811_2.I1I) {
            QueryUserTaskCall(request).call()
        }
        // With no callback the result is dropped; otherwise the callback receives null on failure.
        callback?.onResult(response)
    }

    class QueryUserTaskCall(private val request: QueryUserMyNewTaskWapRequest) {

        suspend fun call(): QueryUserMyNewTaskWapResponse? {
            return try {
                val api = ApiClient.getApiService()
                api.queryUserMyNewTaskWap(request).responseData
            } catch (e: Exception) {
                // Any exception becomes null here instead of reaching the caller, the same as a
                // response without data.
                null
            }
        }
    }
}
