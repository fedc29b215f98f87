package app.netcall

import com.jalvilia.net.request.FbFailRequest
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import coroutines.DispatcherHolder

class FbFailFetchCoroutine(private val callback: CardOverTurnCallback?, private val request: FbFailRequest) {
    suspend fun CoroutineScope.run() {
        // Request runs on DispatcherHolder.dispatcher; the callback fires after it returns, in the
        // caller's context.
        val result =
            CoroutineLauncher.withContext(DispatcherHolder.dispatcher) { FbFailFetchCall(request).call() }
        callback?.onResult(result)
    }


    class FbFailFetchCall(private val request: FbFailRequest) {
        // Any failure is reported to the callback as the "ServiceFail" marker string
        suspend fun call(): Any? {
            return try {
                val service = ApiClient.ApiFactory.getApiService()
                // Success passes responseData through, so callers must tell it apart from
                // "ServiceFail".
                service.reportFacebookFail(request).responseData
            } catch (js: Exception) {
                "ServiceFail"
            }
        }
    }

}
