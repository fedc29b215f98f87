/*
 * Saves the read challenge task time through the API: Fetch calls saveReadChallengeTaskTime on the
 * IO dispatcher, then run resumes on the caller's context and gives the response data to the
 * callback.
 */
package app.netcall

import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class SaveReadChallengeTaskTimeCall(
    private val callback: ResultCallback?,
    private val request: SaveReadChallengeTaskTimeReq
) {
    suspend fun run() {
        val resp = withContext(IO) {
            Fetch(request).fetch()
        }
        // With a null callback the save is still sent and its result dropped.
        callback?.onResult(resp)
    }

    private class Fetch(private val request: SaveReadChallengeTaskTimeReq) {
        suspend fun fetch(): SaveReadChallengeTaskTimeResp? {
            return try {
                val apiService = ApiClient.getApiService()
                apiService.saveReadChallengeTaskTime(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
