/*
 * Invoking it sends one follow request, built from the stored author id and follow type, through
 * the view model's service.
 */
package app.author.follow

import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.page.author.AuthorVM

class FollowAuthorAction(private val authorVm: AuthorVM, private val authorId: Int, private val followType: Int)
{
    suspend operator fun invoke()
    {
        authorVm.service.followAuthor(FollowAuthorReq(authorId, followType))
    }
}
