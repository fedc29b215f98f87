/*
 * Uploads an effective-reading record on the IO dispatcher; the result is discarded and there is
 * no callback, so the caller learns nothing about success.
 */
package app.netcall

import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EffectiveReadingUpload(
    private val request: AddEffectiveReadingRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            upload(request)
        }
    }

    private suspend fun upload(request: AddEffectiveReadingRequest): Any? {
        return try {
            ApiClient.instance.getApiService().addEffectiveReading(request).responseData
        } catch (e: Exception) {
            // Exceptions become null and are swallowed, so invoke does not rethrow a failed
            // upload.
            null
        }
    }
}
