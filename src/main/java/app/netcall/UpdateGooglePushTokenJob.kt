/*
 * Sends a push token update on Dispatchers.IO; the outer job drops the inner result, so its
 * callers learn nothing of success.
 */
package app.netcall

import kotlinx.coroutines.Dispatchers
import com.jalvilia.net.request.UpdateUserGooglePushTokenReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UpdateGooglePushTokenJob(private val request: UpdateUserGooglePushTokenReq) {
    suspend operator fun CoroutineScope.invoke() {
        withContext(Dispatchers.IO) { SendGooglePushToken(request).invoke() }
    }

    class SendGooglePushToken(private val request: UpdateUserGooglePushTokenReq) {
        suspend operator fun invoke(): String? {
            return try {
                // The response data is read and then ignored: the empty string marks success and
                // null marks any exception.
                ApiClient.getApiService().updateUserGooglePushToken(request).responseData
                ""
            } catch (e: Exception) {
                null
            }
        }
    }
}
