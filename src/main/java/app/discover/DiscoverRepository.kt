/*
 * Wraps two calls to the shared API service for the discover screen and unwraps each response into
 * its data payload, which may be null.
 */
package app.discover

import app.common.UserSession
import app.netcall.ApiClient
import com.jalvilia.net.request.GetFindInitInformationReq
import com.jalvilia.net.response.GetFindInitInformationResp
import com.jalvilia.page.search.entity.QueryNovelTagRequest
import com.jalvilia.page.search.entity.QueryNovelTagResponse

class DiscoverRepository  {

    suspend fun fetchInitInformation(req: GetFindInitInformationReq): GetFindInitInformationResp? {
        val resp = ApiClient.getApiService().getFindInitInformation(req)
        return resp.responseData
    }

    suspend fun fetchNovelTags(): QueryNovelTagResponse? {
        // The tag query is scoped to the current session's open id.
        val request = QueryNovelTagRequest(UserSession.getOpenId())
        val resp = ApiClient.getApiService().queryNovelTagInfo(request)
        return resp.responseData
    }
}
