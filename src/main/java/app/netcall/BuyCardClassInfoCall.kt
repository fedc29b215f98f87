package app.netcall

import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import kotlinx.coroutines.withContext
import u4e28L1u4e28LLLu4e28.iliu4e2811_2

class BuyCardClassInfoCall(
    private val callback: ResultCallback<String?>?,
    private val classInfoRequest: BuyCardClassInfoRequest
) {
    suspend fun execute() {
        val result = withContext(iliu4e2811_2.I1I) {
            try {
                // The service is fetched inside try, so a failure there also ends as null.
                val api = ApiClient.instance.getApiService()
                val resp = api.buyCardClassInfo(classInfoRequest)
                // The response data is read but not used; an empty string marks success.
                resp.responseData
                ""
            } catch (e: Exception) {
                null
            }
        }
        // Callers must test for null, not content: a non-null result is always empty.
        callback?.onResult(result)
    }
}
