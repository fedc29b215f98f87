package app.netcall

import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.response.SynthesisCardResp
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

// Runs the request off the caller's context and hands the response, or null on error, to the callback.
suspend fun synthesisCardLambda(request: SynthesisCardRequest, callback: ResultCallback<SynthesisCardResp>?) {
    val result = L丨1丨1丨I(iliu4e2811_2.I1I) {
        try {
            val api = ApiClient.ApiFactory.getApi()
            val resp = api.synthesisCard(request)
            // A null or differently typed responseData makes this cast throw, and the catch turns
            // that into null.
            resp.responseData as SynthesisCardResp
        } catch (e: Exception) {
            null
        }
    }
    callback?.onResult(result)
}
