/*
 * Wraps three service calls from ApiClient.getApiService() as suspending functions. Each one
 * passes its request straight through and returns only the responseData of the reply. No state is
 * kept between calls.
 */
package app.download

import app.netcall.ApiClient
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp

/** Suspending calls to the chapter download and collection endpoints. */
class ChapterRequests {

    suspend fun fetchChapterList(req: ChapterDownloadListReq): ChapterListResp =
        ApiClient.getApiService().getChapterDownloadList(req).responseData

    suspend fun addCollect(req: AddCollectReq): String? =
        ApiClient.getApiService().addCollect(req).responseData

    suspend fun fetchChapterDownload(req: ChapterDownloadReq): ChapterBean =
        ApiClient.getApiService().downloadChapter(req).responseData
}
