package app.bookdetail

import app.netcall.ApiClient
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GuessULikeReq
import com.jalvilia.net.request.QueryNovelDetailCommentsReq
import com.jalvilia.net.request.RemoveCollectReq
import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GuessLikeResp
import com.jalvilia.net.response.NovelDetailCommentsResp
import com.jalvilia.net.response.PointsConfiguration

/**
 * Thin wrapper over ApiClient.getApiService(). Each call returns only the responseData field of the
 * reply. An absent payload therefore comes back as null, so every caller must check the result
 * before using it.
 */
class NovelRemoteApi {

    suspend fun getRewardConfiguration(req: RewardConfigurationReq): PointsConfiguration? =
        ApiClient.getApiService().getRewardConfiguration(req).responseData

    suspend fun addCollect(req: AddCollectReq): String? =
        ApiClient.getApiService().addCollect(req).responseData

    suspend fun doReading(req: DoReadingReq): ChapterBean? =
        ApiClient.getApiService().doReading(req).responseData

    suspend fun queryNovelDetailComments(req: QueryNovelDetailCommentsReq): NovelDetailCommentsResp? =
        ApiClient.getApiService().queryNovelDetailComments(req).responseData

    suspend fun guessULike(req: GuessULikeReq): GuessLikeResp? =
        ApiClient.getApiService().guessULike(req).responseData

    suspend fun removeCollect(req: RemoveCollectReq): String? =
        ApiClient.getApiService().removeCollect(req).responseData
}
