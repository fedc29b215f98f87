package app.netcall

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.response.SignInSuccessfullyResponse
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I

/**
 * A null callback still makes the request; the result is then dropped.
 */
fun SignInCoroutine(
    request: SignInSuccessfullyRequest,
    callback: ResultCallback<SignInSuccessfullyResponse>?
): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
    val res = SignInFetch(request)
    callback?.onResult(res)
}
private suspend fun SignInFetch(
    request: SignInSuccessfullyRequest
): SignInSuccessfullyResponse? = L丨1丨1丨I(iliu4e2811_2.I1I) {
    // Any exception becomes null, which looks the same as a response without data.
    return@L丨1丨1丨I try {
        val response: BaseResponse<SignInSuccessfullyResponse> = ApiClient.instance.getApiService().signInSuccessfully(request)
        response.responseData
    } catch (e: Exception) {
        null
    }
}
