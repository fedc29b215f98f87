/*
 * Sends the show-open-screen-ad request on the IO dispatcher and discards the response; any
 * exception from the call is caught and ignored.
 */
package app.netcall

import com.jalvilia.net.request.ShowOpenScreenAdvRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowOpenScreenAdLoader(
    private val request: ShowOpenScreenAdvRequest
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            try {
                ApiClient.getApiService().showOpenScreenAdv(request).responseData
            } catch (e: Exception) {
                // Ignored
            }
        }
    }
}
