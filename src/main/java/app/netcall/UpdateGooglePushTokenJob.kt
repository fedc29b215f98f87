package app.netcall

import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import coroutines.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UpdateGooglePushTokenJob(private val request: UpdateUserGooglePushTokenReq) {
    suspend operator fun CoroutineScope.invoke() {
        // The result is dropped, so callers never learn whether it failed.
        withContext(DispatcherHolder.io) { SendGooglePushToken(request).invoke() }
    }

    class SendGooglePushToken(private val request: UpdateUserGooglePushTokenReq) {
        /**
         * A non-null result means the request completed and null means it threw; the response data
         * is fetched but discarded.
         */
        suspend operator fun invoke(): String? {
            return try {
                ApiClient.ApiFactory.getApiService().updateUserGooglePushToken(request).getResponseData()
                ""
            } catch (e: Exception) {
                null
            }
        }
    }
}
