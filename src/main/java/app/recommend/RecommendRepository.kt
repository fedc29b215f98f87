/*
 * Requests a recommendation page through the shared API client and returns only its response data.
 */
package app.recommend

import app.netcall.ApiClient
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.RecommendPageResp

/**
 * 推荐小说列表
 */
class RecommendRepository {
    /**
     * 接口请求获取 推荐列表
     */
    suspend fun fetchRecommend(
        bookBean: RecommendReq,
    ): RecommendPageResp {
        return ApiClient.getApiService()
            .getRecommend(bookBean)
            .responseData
    }
}
