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
 * Thin wrapper over ApiClient.apiService(). Each call returns only the responseData field of the
 * reply. An absent payload therefore comes back as null, so every caller must check the result
 * before using it.
 */
class NovelRemoteApi {

    suspend fun getRewardConfiguration(req: RewardConfigurationReq): PointsConfiguration? =
        ApiClient.apiService().getRewardConfiguration(req).responseData

    suspend fun addCollect(req: AddCollectReq): String? =
        ApiClient.apiService().addCollect(req).responseData

    suspend fun doReading(req: DoReadingReq): ChapterBean? =
        ApiClient.apiService().doReading(req).responseData

    suspend fun queryNovelDetailComments(req: QueryNovelDetailCommentsReq): NovelDetailCommentsResp? =
        ApiClient.apiService().queryNovelDetailComments(req).responseData

    suspend fun guessULike(req: GuessULikeReq): GuessLikeResp? =
        ApiClient.apiService().guessULike(req).responseData

    suspend fun removeCollect(req: RemoveCollectReq): String? =
        ApiClient.apiService().removeCollect(req).responseData
}
