/*
 * A suspend block that fetches an author's novel list into contentLiveData, usable wherever a
 * suspend () -> Unit is expected.
 */
package app.author.follow

import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.page.author.AuthorVM

class LoadAuthorContent(
    private val viewModel: AuthorVM,
    private val authorId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        val req = GetAuthonNovelListReq(authorId)
        val content : AuthorContent? = viewModel.service.fetchAuthorNovelList(req)
        // Null is assigned as well, replacing any earlier list.
        viewModel.contentLiveData.value = content
    }
}
