package app.netcall

import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.response.GetShareInfoResponse
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

// Fetches the article share info and hands it to the callback; any failure yields null.
class ShareInfoLoader {
    fun loadShareInfo(
        request: GetAticleShareInfoReq,
        callback: ResultCallback<List<GetShareInfoResponse>?>?
    ): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
        val list = Iu4e28iL_2.L丨1丨1丨I(iliu4e2811_2.I1I) {
            // The cast checks only that the data is a list; element types go unchecked, so a wrong
            // element fails only where it is read.
            try {
                ApiClient.ApiFactory.getApiService().getArticleShareInfo(request)
                    .responseData as List<GetShareInfoResponse>?
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(list)
    }
}
