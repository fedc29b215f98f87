package app.netcall

import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.response.RecommendedListBottomResp
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

// Fetches the bottom recommended list and hands it to the callback; any failure yields null.
class RecommendedLoader {
    fun loadRecommended(
        request: RecommendedListBottomReq,
        callback: ResultCallback<RecommendedListBottomResp?>?
    ): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
        val resp = Iu4e28iL_2.L丨1丨1丨I(iliu4e2811_2.I1I) {
            // A payload of another type throws ClassCastException, which is caught here like
            // network errors, so the callback cannot tell failure from an absent payload.
            try {
                ApiClient.ApiFactory.getApiService().getRecommendedListBottom(request)
                    .responseData as RecommendedListBottomResp?
            } catch (@Suppress("UNUSED") e: Exception) { null }
        }
        callback?.onResult(resp)
    }
}
