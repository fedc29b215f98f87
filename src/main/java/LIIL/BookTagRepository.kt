/*
 * Wraps the API service's tag query and returns only the response's data, which may be null.
 */
package LIIL

import app.netcall.ApiClient
import com.jalvilia.net.request.QueryNovelTagReq
import com.jalvilia.net.response.BookTagResp

class BookTagRepository {
    suspend fun fetchTags(queryReq: QueryNovelTagReq): BookTagResp? {
        val response = ApiClient.instance.getApiService().queryNovelTag(queryReq)
        return response.responseData
    }
}
