/*
 * Returns a coroutine block that fetches paragraph information on the IO dispatcher, then reports
 * the response data to the optional callback back in the launching scope's context.
 */
package app.netcall

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null callback still sends the request; the result is simply dropped.
 */
fun ParagraphQueryCoroutine(
    request: QueryParagraphInformationRequest,
    callback: ResultCallback?
): suspend CoroutineScope.() -> Unit = {
    val res = ParagraphQueryFetch(request)
    callback?.onResult(res)
}
private suspend fun ParagraphQueryFetch(
    request: QueryParagraphInformationRequest
): QueryParagraphInformationResponse? = withContext(Dispatchers.IO) {
    return@withContext try {
        val response: BaseResponse<QueryParagraphInformationResponse> = ApiClient.instance.getApiService().queryParagraphInformation(request)
        response.responseData
    } catch (e: Exception) {
        // Any exception yields null, the same as missing data.
        null
    }
}
