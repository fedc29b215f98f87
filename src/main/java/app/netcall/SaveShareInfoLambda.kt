package app.netcall

import com.jalvilia.net.request.SaveShareInfoReq
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

// Runs the request off the caller's context and hands the response data, or "ServiceFail", to the callback.
suspend fun saveShareInfoLambda(request: SaveShareInfoReq, callback: CommentCallback?) {
    val result = L丨1丨1丨I(iliu4e2811_2.I1I) {
        // Any exception, including from getApi, becomes the string "ServiceFail", so a given
        // callback always receives a value.
        try {
            val api = ApiClient.ApiFactory.getApi()
            val resp = api.saveShareInfo(request)
            resp.responseData
        } catch (e: Exception) {
            "ServiceFail"
        }
    }
    callback?.onResult(result)
}
