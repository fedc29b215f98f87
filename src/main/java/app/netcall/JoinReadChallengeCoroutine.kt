package app.netcall

import com.jalvilia.page.task.net.JoinReadChallengeReq
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I

/**
 * A null callback still makes the request; only whether it threw reaches the caller.
 */
fun JoinReadChallengeCoroutine(
    req: JoinReadChallengeReq,
    callback: ResultCallback<String>?
): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
    val res = JoinReadChallengeFetch(req)
    callback?.onResult(res)
}
private suspend fun JoinReadChallengeFetch(
    req: JoinReadChallengeReq
): String? = L丨1丨1丨I(iliu4e2811_2.I1I) {
    return@L丨1丨1丨I try {
        val response = ApiClient.instance.getApiService().joinReadChallenge(req)
        // The response data is read but not used; success is reported as an empty string
        response.responseData
        ""
    } catch (e: Exception) {
        // Null means the call threw.
        null
    }
}
