/*
 * Runs the issue-card API call on the IO dispatcher and hands its response data, or null on
 * failure, to an optional callback.
 */
package app.netcall

import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.page.read.entity.IssueCardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IssueCardFetcher(
    private val request: IssueCardRequest,
    private val callback: ResultCallback?
) {
    suspend fun fetch() {
        val result = withContext(Dispatchers.IO) {
            try {
                ApiClient.getApiService().issueCard(request).responseData
            } catch (e: Exception) {
                // Exceptions are not rethrown; the callback sees null instead.
                null
            }
        }
        callback?.onResult(result)
    }
}
