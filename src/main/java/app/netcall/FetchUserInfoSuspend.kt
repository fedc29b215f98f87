/*
 * Fetches the user's info on the IO dispatcher and passes it to a callback; run delegates to the
 * nested call object, then reports back in the caller's coroutine context.
 */
package app.netcall

import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.GetMyInfo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class FetchUserInfoSuspend(
    private val callback: RequestResultCallback
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            FetchUserInfoCall().invoke()
        }
        callback.onResult(result)
    }

    private class FetchUserInfoCall {
        suspend operator fun invoke(): UserInfo? {
            return try {
                val apiService = ApiClient.getApiService()
                val getMyInfo = GetMyInfo()
                val baseResponse = apiService.getMyInfo(getMyInfo)
                // The as? cast turns any responseData that is not a UserInfo into null, the same
                // value a thrown exception gives.
                baseResponse.responseData as? UserInfo
            } catch (e: Exception) {
                null
            }
        }
    }
}
