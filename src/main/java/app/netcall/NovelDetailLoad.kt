/*
 * Loads novel detail info: invoking the object fetches it on the IO dispatcher and hands the
 * response, or null on any exception, to the optional callback.
 */
package app.netcall

import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NovelDetailLoad(
    private val callback: ResultCallback?,
    private val request: GetNovelDetailInfoReq
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val resp = withContext(Dispatchers.IO) {
            fetch(request)
        }
        // When callback is null the result is dropped, but the fetch has still run.
        callback?.onResult(resp)
    }

    private suspend fun fetch(request: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return try {
            ApiClient.instance.getApiService().getNovelDetailInfo(request).responseData
        } catch (e: Exception) {
            null
        }
    }
}
