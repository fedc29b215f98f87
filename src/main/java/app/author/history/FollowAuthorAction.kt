package app.author.history

import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.page.history.author.ViewAuthorHistoryVM

/** Sends a follow request for an author through the view model's repository. */
class FollowAuthorAction(
    private val viewModel: ViewAuthorHistoryVM,
    private val authorId: Int,
    private val followFlag: Int
) {
    /**
     * The response body is discarded and request failures propagate to the caller.
     */
    suspend operator fun invoke() {
        viewModel.repository.followAuthor(FollowAuthorReq(authorId, followFlag))
    }
}
