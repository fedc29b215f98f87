/*
 * Asks the view model's repository whether the given user has a reward waiting to be received, and
 * stores the answer in rewardWaitState exactly as returned.
 */
package app.drarator

import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.page.draraTor.DraraTorViewModel

public class RewardWaitLoader(
    private val viewModel: DraraTorViewModel,
    private val queryUserId: String,
) {
    public suspend fun load() {
        var it = DraraTorViewModel.getRepository(viewModel)
        val req = GetUserIsRewardWaitReceiveReq(queryUserId)
        var result = it.getUserIsRewardWaitReceive(req)
        viewModel.rewardWaitState.value = result
    }
}
