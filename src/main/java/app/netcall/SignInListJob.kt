/*
 * Loads the sign-in list on Dispatchers.IO and passes the response data, or null after any
 * exception, to an optional callback.
 */
package app.netcall

import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.response.SignInListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SignInListJob(
    private val callback: ResultCallback?,
    private val request: SignInListRequest
) {
    /**
     * As a member extension on CoroutineScope, this needs both the job and a scope as receivers,
     * for example with(job) { scope.invoke() }.
     */
    suspend operator fun CoroutineScope.invoke() {
        val response = withContext(Dispatchers.IO) { SignInList(request).invoke() }
        callback?.onResult(response)
    }

    class SignInList(private val request: SignInListRequest) {
        suspend operator fun invoke(): SignInListResponse? {
            return try {
                ApiClient.getApiService().getSignInList(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
