/*
 * Sends a follow request for one author with the given target status through the view model's
 * repository, ignoring the returned string.
 */
package telnefen

import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.page.discover.telneFen.TelneFenViewModel

class FollowAuthorAction(
    private val viewModel: TelneFenViewModel,
    private val authorId: Int,
    private val targetStatus: Int
) {
    suspend operator fun invoke() {
        viewModel.repository.followAuthor(
            FollowAuthorReq(authorId, targetStatus)
        )
    }
}
