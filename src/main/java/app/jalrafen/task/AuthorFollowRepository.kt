/*
 * Fetches the author-follow list through the shared API client and returns only the response's
 * data list.
 */
package app.jalrafen.task

import app.netcall.ApiClient
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.response.AuthorFollow

class AuthorFollowRepository {
    public suspend fun fetchAuthorFollows(request: GetAuthorFollow): List<AuthorFollow> = ApiClient.instance.getApiService().getAuthorFollow(request).responseData
}
