/*
 * Loads the author's home-page info for the stored id through the view model's service and
 * publishes the result to authorLiveData.
 */
package app.author.follow

import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.page.author.AuthorVM

class FetchAuthorInfo(private val authorVM: AuthorVM, private val authorId: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = authorVM.service.fetchAuthorHomePage(GetAuthonHomePageInfoReq(authorId))

        authorVM.authorLiveData.value = result
    }
}
