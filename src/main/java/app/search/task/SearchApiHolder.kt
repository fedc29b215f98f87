/*
 * Holds one shared SearchApi whose suspend calls wrap the search endpoints. Each call builds a
 * request, sends it through ApiClient's service and returns only the response's data field, which
 * may be null. Every request except the top-searched one carries the session's open id.
 */
package app.search.task

import app.common.UserSession
import app.netcall.ApiClient
import com.jalvilia.net.request.TopSearchedNovelsReq
import com.jalvilia.net.response.TopSearchedNovelsResp
import com.jalvilia.page.search.entity.DelHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryRequest
import com.jalvilia.page.search.entity.QueryHistoryResponse
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse

object SearchApiHolder {
    /**
     * Created once, when the holder object is first used, and reached as SearchApiHolder.instance.
     */
    val instance = SearchApi()

    class SearchApi {

        suspend fun queryNovelTags(): QueryNovelTagResponse? {
            val req = QueryNovelTagRequest(UserSession.getOpenId())
            return ApiClient.instance.getApiService().queryNovelTagInfo(req).responseData
        }

        // DeleteHistoryExecutor discards this string payload.
        suspend fun deleteHistory(): String? {
            val req = DelHistoryRequest(UserSession.getOpenId())
            return ApiClient.instance.getApiService().delHistory(req).responseData
        }

        suspend fun queryHistory(): QueryHistoryResponse? {
            val req = QueryHistoryRequest(UserSession.getOpenId())
            return ApiClient.instance.getApiService().queryHistory(req).responseData
        }

        suspend fun fetchTopSearched(): TopSearchedNovelsResp? {
            val req = TopSearchedNovelsReq()
            return ApiClient.instance.getApiService().getTopSearchedNovels(req).responseData
        }
    }
}
