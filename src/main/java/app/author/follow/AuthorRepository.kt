/*
 * Five suspend calls, one per endpoint, each send the given request through the shared ApiClient
 * service. None catches exceptions, so any error the service throws reaches the caller. They must
 * be called from a coroutine.
 */
package app.author.follow

import app.netcall.ApiClient
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp

/**
 * Thin wrapper over ApiClient.getApiService(). Each call returns only responseData, so a missing
 * payload reaches callers as null.
 */
class AuthorRepository {

    suspend fun fetchAuthorHomePage(req: GetAuthonHomePageInfoReq): Author? {
        return ApiClient.getApiService().getAuthorHomePageInfo(req).responseData
    }

    /**
     * LoadChapterContent calls this and uses the result only when it is non-null.
     */
    suspend fun fetchChapter(req: DoReadingReq) : ChapterBean? {
        return ApiClient.getApiService().doReading(req).responseData
    }

    suspend fun followAuthor(req: FollowAuthorReq): String? {
        return ApiClient.getApiService().followAuthor(req).responseData
    }

    /**
     * LoadNovelDetail calls this, and the click in AuthorClickListener starts that load.
     */
    suspend fun fetchNovelDetail(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiClient.getApiService().getNovelDetailInfo(req).responseData
    }

    /**
     * LoadAuthorContent calls this and publishes the result as it is, including null.
     */
    suspend fun fetchAuthorNovelList(req: GetAuthonNovelListReq): AuthorContent? {
        return ApiClient.getApiService().getAuthorNovelList(req).responseData
    }
}
