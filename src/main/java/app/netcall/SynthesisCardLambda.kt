package app.netcall

import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.response.SynthesisCardResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the request off the caller's context and hands the response, or null on error, to the callback.
suspend fun synthesisCardLambda(request: SynthesisCardRequest, callback: ResultCallback?) {
    val result = withContext(Dispatchers.IO) {
        try {
            val api = ApiClient.getApiService()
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
