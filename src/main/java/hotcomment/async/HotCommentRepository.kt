/*
 * Fetches hot comments by page and novel details through the shared API service, returning only
 * each response's data field and catching no failures.
 */
package hotcomment.async

import app.netcall.ApiClient
import com.jalvilia.net.request.GetFindHotCommendListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.HotComment

class HotCommentRepository {
    // 获取热门评论列表
    suspend fun fetchHotComments(page: Int, pageSize: Int): List<HotComment> {
        // Page and pageSize go into the request unchecked.
        val req = GetFindHotCommendListReq(page, pageSize)
        return ApiClient.getApiService().getFindHotCommendList(req).responseData
    }

    // 获取小说详情
    suspend fun fetchNovelDetail(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiClient.getApiService().getNovelDetailInfo(req).responseData
    }
}
