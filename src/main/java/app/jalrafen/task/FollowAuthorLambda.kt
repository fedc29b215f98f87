/*
 * Sends a follow request for one author through the view model's data source, using the author id
 * and follow state fixed at construction.
 */
package app.jalrafen.task

import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.page.follow.AuthorFollowVM

class FollowAuthorLambda(
    private val viewModel: AuthorFollowVM,
    private val authorId: Int,
    private val followState: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.source.followAuthor(
            FollowAuthorReq(authorId, followState)
        )
    }
}
