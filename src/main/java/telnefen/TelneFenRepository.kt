/*
 * Wraps two suspend API calls, one fetching a page of recommended authors and one following an
 * author. Each call gets the service from ApiClient afresh and returns only the response's
 * responseData.
 */
package telnefen

import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetFindRecommendAuthorListReq
import com.jalvilia.net.response.GetFindRecommendAuthorListResp
import app.netcall.ApiClient

class TelneFenRepository {
    suspend fun getRecommendAuthors(
        page: Int,
        pageSize: Int,
        queryTime: Long
    ): GetFindRecommendAuthorListResp {
        val api = ApiClient.getApiService()
        return api.getFindRecommendAuthorList(
            GetFindRecommendAuthorListReq(page, pageSize, queryTime)
        ).responseData
    }

    suspend fun followAuthor(req: FollowAuthorReq): String {
        val api = ApiClient.getApiService()
        return api.followAuthor(req).responseData
    }
}
