package app.share

import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.response.BubbleListItem
import app.netcall.ApiClient
import kotlin.coroutines.cancellation.CancellationException

 class GiveRewardCall(
    private val item: BubbleListItem,
    private val source: String
) {
    /**
     * Returns an empty string once the request completes and null if it fails, so callers test
     * only for null.
     */
    suspend fun call(): String? {
        return try {
            val apiService = ApiClient.instance.getApiService()
            val res = apiService.giveBubbleRewards(
                GiveBubbleRewardsReq(item.bubbleUuid, item.rewardAmount,source)
            )
            res.responseData
            // A non-null result marks the reward as granted
            ""
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
