package app.netcall

import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.response.ChapterBean
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

suspend fun chapterFetcher(callback: ResultCallback<ChapterBean>?, request: AdVideoCallbackReq) {
    val data = L丨1丨1丨I(iliu4e2811_2.I1I) {
        try {
            ApiClient.getApiService().adVideoCallback(request).responseData
        } catch (e: Exception) {
            // Any exception becomes null, so onResult gets null for a failed request instead of an
            // exception.
            null
        }
    }
    callback?.onResult(data)
}
