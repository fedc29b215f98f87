/*
 * Returns a coroutine block that posts the signInSuccessfully request on the IO dispatcher and
 * reports its response data to the callback.
 */
package app.netcall

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.response.SignInSuccessfullyResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun SignInCoroutine(
    request: SignInSuccessfullyRequest,
    callback: ResultCallback?
): suspend CoroutineScope.() -> Unit = {
    val res = SignInFetch(request)
    callback?.onResult(res)
}
private suspend fun SignInFetch(
    request: SignInSuccessfullyRequest
): SignInSuccessfullyResponse? = withContext(Dispatchers.IO) {
    // Only the network call runs on IO; the callback then runs back in the launching scope's
    // context.
    return@withContext try {
        val response: BaseResponse<SignInSuccessfullyResponse> = ApiClient.instance.getApiService().signInSuccessfully(request)
        response.responseData
    } catch (e: Exception) {
        // Exceptions are reported as null.
        null
    }
}
