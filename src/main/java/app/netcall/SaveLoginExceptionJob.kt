/*
 * Reports a login exception to the server and returns nothing to the caller: the job only moves
 * the inner call onto Dispatchers.IO.
 */
package app.netcall

import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.SaveLoginExceptionReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SaveLoginExceptionJob(private val request: SaveLoginExceptionReq) {
    suspend operator fun CoroutineScope.invoke() = withContext(Dispatchers.IO) {
        SaveLoginException(request).invoke()
    }

    class SaveLoginException(private val request: SaveLoginExceptionReq) {
        suspend operator fun invoke() {
            // Failures are swallowed, so the caller gets no sign of whether the report arrived.
            try {
                ApiClient.getApiService().saveLoginException(request)
            } catch (_: Exception) {
            }
        }
    }
}
