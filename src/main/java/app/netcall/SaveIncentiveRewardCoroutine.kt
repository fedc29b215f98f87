/*
 * Sends an incentive-video reward save request on the IO dispatcher, then hands the untyped
 * response data to the optional callback on the caller's context. If the call throws, the callback
 * gets null.
 */
package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest

/**
 * 保存激励视频奖励。
 */
class SaveIncentiveRewardCoroutine(
    private val callback: ApiResultCallback?,
    private val request: SaveIncentiveVideoRewardRequest,
) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            Save(request).save()
        }
        callback?.onResult(result)
    }

    private class Save(
        private val request: SaveIncentiveVideoRewardRequest,
    ) {
        suspend fun save(): Any? {
            return try {
                ApiClient.instance.getApiService().saveIncentiveVideoReward(request).responseData
            } catch (e: Exception) {
                // A failed save returns null instead of propagating.
                null
            }
        }
    }
}
