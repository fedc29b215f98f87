package app.download

import app.network.ApiClient
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp

/** Suspending calls to the chapter download and collection endpoints. */
class ChapterRequests {

    /**
     * Each call returns only the responseData of the reply, so the rest of the response envelope
     * is dropped.
     */
    suspend fun fetchChapterList(req: ChapterDownloadListReq): ChapterListResp? =
        ApiClient.apiService().getChapterDownloadList(req).responseData

    suspend fun addCollect(req: AddCollectReq): String? =
        ApiClient.apiService().addCollect(req).responseData

    suspend fun fetchChapterDownload(req: ChapterDownloadReq): ChapterBean? =
        ApiClient.apiService().downloadChapter(req).responseData
}
