/*
 * Suspend wrappers over the shared ApiClient service for novel details, adding a book to the
 * collection and fetching the chapter being read. Each method looks the service up per call and
 * returns only the response's responseData, which may be null; nothing is caught, so network
 * exceptions reach the caller.
 */
package app.history

import app.netcall.ApiClient
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp

class NovelRepository {
    suspend fun getNovelDetailInfo(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        val apiService = ApiClient.instance.getApiService()
        val baseResponse = apiService.getNovelDetailInfo(req)
        return baseResponse.responseData
    }

    suspend fun addCollect(req: AddCollectReq): String? {
        val apiService = ApiClient.instance.getApiService()
        val baseResponse = apiService.addCollect(req)
        return baseResponse.responseData
    }

    suspend fun getReadingChapter(req: DoReadingReq): ChapterBean?{
        val apiService = ApiClient.instance.getApiService()
        val baseResponse = apiService.doReading(req)
        return baseResponse.responseData
    }
}
