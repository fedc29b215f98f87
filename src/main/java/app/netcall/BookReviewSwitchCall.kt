package app.netcall

import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import kotlinx.coroutines.withContext
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class BookReviewSwitchCall(
    private val callback: ResultCallback<Any?>?,
    private val switchRequest: BookReviewSwitchRequest
) {
    suspend fun execute() {
        // Any failure is passed on to the callback as a null result.
        val result = withContext(iliu4e2811_2.I1I) {
            try {
                val api = ApiClient.instance.getApiService()
                // The request is passed as given, and responseData goes on untyped.
                val resp = api.switchBookReview(switchRequest)
                resp.responseData
            } catch (e: Exception) {
                null
            }
        }
        // Null here means either a failure or a response with no data.
        callback?.onResult(result)
    }
}
