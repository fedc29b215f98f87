package app.netcall

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.FbFailRequest
import kotlinx.coroutines.CoroutineScope

class FbFailFetchCoroutine(private val callback: RequestResultCallback?, private val request: FbFailRequest) {
    suspend fun CoroutineScope.run() {
        // Request runs on Dispatchers.IO; the callback fires after it returns, in the
        // caller's context.
        val result =
            withContext(Dispatchers.IO) { FbFailFetchCall(request).call() }
        callback?.onResult(result)
    }


    class FbFailFetchCall(private val request: FbFailRequest) {
        // Any failure is reported to the callback as the "ServiceFail" marker string
        suspend fun call(): Any? {
            return try {
                val service = ApiClient.getApiService()
                // Success passes responseData through, so callers must tell it apart from
                // "ServiceFail".
                service.reportFacebookFail(request).responseData
            } catch (js: Exception) {
                "ServiceFail"
            }
        }
    }

}
