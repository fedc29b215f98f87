/*
 * Fetches task card content for one request through the API service, returning the response data
 * or null if the call throws.
 */
package app.netcall

import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.response.GetTaskCardContentResp

class TaskCardContentCall(private val request: GetTaskCardContentReq) {
    suspend fun execute(): GetTaskCardContentResp? {
        return try {
            ApiClient.getApiService().getTaskCardContent(request).responseData
        } catch (e: Exception) {
            // any failure of the request yields no result
            null
        }
    }
}
