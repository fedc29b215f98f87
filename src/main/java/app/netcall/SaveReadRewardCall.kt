/*
 * Sends one read reward save request through the API service and returns the response data, or
 * null when any exception is thrown.
 */
package app.netcall

import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp

class SaveReadRewardCall(private val request: SaveReadRewardReq) {
    suspend fun execute(): SaveReadRewardResp? {
        return try {
            ApiClient.getApiService().saveReadReward(request).responseData
        } catch (e: Exception) {
            // any failure of the request yields no result
            null
        }
    }
}
