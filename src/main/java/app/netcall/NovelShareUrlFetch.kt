package app.netcall

import com.jalvilia.net.request.GetNovelShareUrlReq
import com.jalvilia.net.response.GetNovelShareUrlResp
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class NovelShareUrlFetch(
    private val callback: CommentCallback,
    private val novelId: String
) {

    suspend fun fetch() {
        val resp = Iu4e28iL_2.L丨1丨1丨I(iliu4e2811_2.I1I) {
            NovelShareUrlCall(novelId).call()
        }
        // The callback always runs, and gets null when the request failed or returned no data.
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
