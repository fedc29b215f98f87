/*
 * Fetches novel detail info through the shared API service as a suspend call and returns only the
 * response's data payload.
 */
package comment

import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import app.netcall.ApiClient

class NovelDetailRepo {
    companion object {
        suspend fun fetchNovelDetail(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp {
            val apiService = ApiClient.getApiService()
            val responseDetail = apiService.getNovelDetailInfo(req)
            return responseDetail.responseData
        }
    }
}
