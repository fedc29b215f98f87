package app.netcall

import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse
import u4e28L1u4e28LLLu4e28.LIu4e28u4e28lu4e28l_2
import u4e28L1u4e28LLLu4e28.iliu4e2811_2
import u4e28L1u4e28LLLu4e28.L丨1丨1丨I

/**
 * Nothing is sent until the returned block runs; a null callback still makes the request and drops
 * the result.
 */
fun ParagraphQueryCoroutine(
    request: QueryParagraphInformationRequest,
    callback: ResultCallback<QueryParagraphInformationResponse>?
): suspend LIu4e28u4e28lu4e28l_2.() -> Unit = {
    val res = ParagraphQueryFetch(request)
    callback?.onResult(res)
}
private suspend fun ParagraphQueryFetch(
    request: QueryParagraphInformationRequest
): QueryParagraphInformationResponse? = L丨1丨1丨I(iliu4e2811_2.I1I) {
    // Null comes from either an exception or empty response data.
    return@L丨1丨1丨I try {
        val response: BaseResponse<QueryParagraphInformationResponse> = ApiClient.instance.getApiService().queryParagraphInformation(request)
        response.responseData
    } catch (e: Exception) {
        null
    }
}
