package app.netcall

import com.jalvilia.page.task.net.ClosePopupOperateRequest
import kotlinx.coroutines.withContext
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class ClosePopupFetcher(private val request: ClosePopupOperateRequest) {
    /**
     * The payload is discarded and any error is swallowed, so callers never learn the outcome.
     */
    suspend fun fetch() {
        withContext(iliu4e2811_2.I1I) {
            try {
                ApiClient.ApiFactory.getApi().closePopupOperate(request).responseData
            } catch (e: Exception) {
                null
            }
        }
    }
}
