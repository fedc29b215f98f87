/*
 * Queries card class info on the IO dispatcher and gives the response data, or null if the call
 * threw, to an optional callback.
 */
package app.netcall

import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buyPointFetcher(callback: ResultCallback?, request: QueryCardClassInfoReq) {
    val data = withContext(Dispatchers.IO) {
        try {
            ApiClient.getApiService().queryCardClassInfo(request).responseData
        } catch (e: Exception) {
            null
        }
    }
    callback?.onResult(data)
}
