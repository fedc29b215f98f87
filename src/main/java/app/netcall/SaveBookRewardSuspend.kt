/*
 * Saves a book reward of the given amount on the IO dispatcher and reports the outcome to a
 * callback; the nested call wraps rewardAmount and bookId into SaveBookRewardReq.
 */
package app.netcall

import com.jalvilia.net.request.SaveBookRewardReq
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SaveBookRewardSuspend(
    private val callback: RequestResultCallback,
    private val rewardAmount: Int,
    private val bookId: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            SaveBookRewardCall(rewardAmount, bookId).invoke()
        }
        callback.onResult(result)
    }

    private class SaveBookRewardCall(
        private val rewardAmount: Int,
        private val bookId: String
    ) {
        suspend operator fun invoke(): String? {
            return try {
                val apiService = ApiClient.getApiService()
                val req = SaveBookRewardReq(rewardAmount, bookId)
                val baseResponse = apiService.saveBookReward(req)
                // An empty string signals success and null signals failure. For example, a network
                // exception makes the callback receive null.
                val responseData = baseResponse.responseData
                ""
            } catch (e: Exception) {
                null
            }
        }
    }
}
