/*
 * Returns a coroutine block that runs the overTurnCard call on the IO dispatcher and passes its
 * result to the callback.
 */
package app.netcall

import com.jalvilia.net.request.CardOverTurnRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun CardOverTurnCoroutine(
    callback: RequestResultCallback,
    request: CardOverTurnRequest
): suspend CoroutineScope.() -> Unit = {
    val res = CardOverTurnFetch(request)
    callback.onResult(res)
}

private suspend fun CardOverTurnFetch(
    request: CardOverTurnRequest
): Any? = withContext(Dispatchers.IO) {
    return@withContext try {
        val response = ApiClient.instance.getApiService().overTurnCard(request)
        response.responseData
    } catch (e: Exception) {
        // Any exception becomes null, so the callback sees the same value as for missing data.
        null
    }
}
