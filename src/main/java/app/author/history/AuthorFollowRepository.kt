/*
 * Wraps the shared API service for the author-history screen: one suspend call returns the fetched
 * follow list, the other sends a follow request and returns its response data.
 */
package app.author.history

import app.netcall.ApiClient
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.response.AuthorFollow

class AuthorFollowRepository {
    suspend fun fetchAuthorFollows(req: CollectionMediaHistoryListReq): List<AuthorFollow> {
        return ApiClient.getApiService()
            .getCollectionMediaHistoryList(req).responseData
    }

    suspend fun followAuthor(req: FollowAuthorReq): String? {
        return ApiClient.getApiService().followAuthor(req).responseData
    }
}
