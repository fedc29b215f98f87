package app.netcall

import com.jalvilia.net.request.CardOverTurnRequest
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I

/**
 * Nothing is sent until the returned block runs.
 */
fun CardOverTurnCoroutine(
    request: CardOverTurnRequest,
    callback: CardOverTurnCallback
): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
    val res = CardOverTurnFetch(request)
    callback.onResult(res)
}

private suspend fun CardOverTurnFetch(
    request: CardOverTurnRequest
): Any? = L丨1丨1丨I(iliu4e2811_2.I1I) {
    // Any exception becomes null, so the callback cannot tell a failure from missing response
    // data.
    return@L丨1丨1丨I try {
        val response = ApiClient.instance.getApiService().overTurnCard(request)
        response.responseData
    } catch (e: Exception) {
        null
    }
}
