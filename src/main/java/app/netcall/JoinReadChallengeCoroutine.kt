package app.netcall

import com.jalvilia.page.task.net.JoinReadChallengeReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null callback still makes the request; only whether it threw reaches the caller.
 */
fun JoinReadChallengeCoroutine(
    req: JoinReadChallengeReq,
    callback: ResultCallback?
): suspend CoroutineScope.() -> Unit = {
    val res = JoinReadChallengeFetch(req)
    callback?.onResult(res)
}
private suspend fun JoinReadChallengeFetch(
    req: JoinReadChallengeReq
): String? = withContext(Dispatchers.IO) {
    return@withContext try {
        val response = ApiClient.instance.getApiService().joinReadChallenge(req)
        // The response data is read but not used; success is reported as an empty string
        response.responseData
        ""
    } catch (e: Exception) {
        // Null means the call threw.
        null
    }
}
