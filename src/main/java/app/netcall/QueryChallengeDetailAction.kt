package app.netcall

import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import coroutines.CoroutineLauncher
import coroutines.DispatcherHolder

class QueryChallengeDetailAction(
    private val callback: ResultCallback<QueryReadChallengeDetailResp?>?,
    private val request: QueryReadChallengeDetailReq
) {

    /**
     * Network work runs on the io dispatcher with a new fetcher for each call.
     */
    suspend fun execute() {
        val data = CoroutineLauncher.runOn(DispatcherHolder.io) {
            QueryChallengeDetailFetcher(request).fetch()
        }
        // With no callback the result is dropped. A null result can mean the request failed.
        callback?.onResult(data)
    }

    private class QueryChallengeDetailFetcher(
        private val request: QueryReadChallengeDetailReq
    ) {
        // Any failure of the request is reported as a null result
        suspend fun fetch(): QueryReadChallengeDetailResp? {
            return try {
                ApiFactory.getApiService().queryReadChallengeDetail(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
