package app.netcall

import com.jalvilia.net.request.SaveShareInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the request off the caller's context and hands the response data, or "ServiceFail", to the callback.
suspend fun saveShareInfoLambda(request: SaveShareInfoReq, callback: ApiResultCallback?) {
    val result = withContext(Dispatchers.IO) {
        // Any exception, including from getApi, becomes the string "ServiceFail", so a given
        // callback always receives a value.
        try {
            val api = ApiClient.getApiService()
            val resp = api.saveShareInfo(request)
            resp.responseData
        } catch (e: Exception) {
            "ServiceFail"
        }
    }
    callback?.onResult(result)
}
