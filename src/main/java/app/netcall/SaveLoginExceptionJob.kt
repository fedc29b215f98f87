package app.netcall

import com.jalvilia.net.request.SaveLoginExceptionReq
import coroutines.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveLoginExceptionJob(private val request: SaveLoginExceptionReq) {
    /**
     * The request runs on the IO dispatcher.
     */
    suspend operator fun CoroutineScope.invoke() = withContext(DispatcherHolder.io) {
        SaveLoginException(request).invoke()
    }

    class SaveLoginException(private val request: SaveLoginExceptionReq) {
        suspend operator fun invoke() {
            // Any exception is swallowed, so a failed report never reaches the caller.
            try {
                ApiClient.ApiFactory.getApiService().saveLoginException(request)
            } catch (_: Exception) {
            }
        }
    }
}
