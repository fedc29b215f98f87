/*
 * Fetches a novel's share URL. fetch runs the request on the IO dispatcher, then passes the
 * response data to the callback back on the caller's context.
 */
package app.netcall

import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NovelShareUrlFetch(
    private val callback: ApiResultCallback,
    private val novelId: String
) {

    suspend fun fetch() {
        val resp = withContext(Dispatchers.IO) {
            NovelShareUrlCall(novelId).call()
        }
        callback.onResult(resp)
    }

    class NovelShareUrlCall(private val novelId: String) {

        suspend fun call(): GetNovelShareUrlResp? {
            return try {
                val api = ApiClient.getApiService()
                val req = GetNovelShareUrlReq(novelId)
                api.getNovelShareUrl(req).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
