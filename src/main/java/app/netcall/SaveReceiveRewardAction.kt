/*
 * Submits a save-receive-reward request on the IO dispatcher and passes whatever responseData
 * comes back, or null on failure, to an optional callback.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.page.task.net.SaveReceiveRewardRequest

class SaveReceiveRewardAction(
    private val callback: ResultCallback?,
    private val request: SaveReceiveRewardRequest
) {

    suspend fun execute() {
        val data = withContext(Dispatchers.IO) {
            SaveReceiveRewardFetcher(request).fetch()
        }
        callback?.onResult(data)
    }

    private class SaveReceiveRewardFetcher(
        private val request: SaveReceiveRewardRequest
    ) {
        // Any failure of the request is reported as a null result
        suspend fun fetch(): Any? {
            return try {
                ApiClient.getApiService().saveReceiveReward(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
