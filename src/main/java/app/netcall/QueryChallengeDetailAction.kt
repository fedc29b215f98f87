/*
 * Fetches read-challenge detail off the calling thread and passes the returned responseData, or
 * null on failure, to an optional callback.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp

class QueryChallengeDetailAction(
    private val callback: ResultCallback?,
    private val request: QueryReadChallengeDetailReq
) {

    suspend fun execute() {
        // withContext suspends until the fetch finishes and resumes on the caller's dispatcher, so
        // onResult runs there rather than on an IO thread.
        val data = withContext(Dispatchers.IO) {
            QueryChallengeDetailFetcher(request).fetch()
        }
        callback?.onResult(data)
    }

    private class QueryChallengeDetailFetcher(
        private val request: QueryReadChallengeDetailReq
    ) {
        // Any failure of the request is reported as a null result
        suspend fun fetch(): QueryReadChallengeDetailResp? {
            return try {
                ApiClient.getApiService().queryReadChallengeDetail(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
