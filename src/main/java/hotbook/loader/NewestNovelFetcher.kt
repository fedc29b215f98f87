/*
 * Builds a newest-novel list request from page index, size and lastId, sends it through the shared
 * ApiClient service and returns its response data.
 */
package hotbook.loader

import app.netcall.ApiClient
import com.jalvilia.net.request.GetFindNewestNovelListReq
import com.jalvilia.net.response.GetFindNewestNovelListResp

class NewestNovelFetcher {
    suspend fun fetchNewestNovels(
        pageIndex: Int,
        pageSize: Int,
        lastId: Long
    ): GetFindNewestNovelListResp {
        val req = GetFindNewestNovelListReq(pageIndex, pageSize, lastId)
        return ApiClient.getApiService().getFindNewestNovelList(req).responseData
    }
}
