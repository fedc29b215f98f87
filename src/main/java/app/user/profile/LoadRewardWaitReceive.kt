/*
 * Asks the API whether the given user has a reward waiting, then sets MeVM to content state and
 * stores the reply in rewardStatus without a null check.
 */
package app.user.profile

import com.example.mvvm.base.DataState
import com.jalvilia.net.request.GetUserIsRewardWaitReceiveReq
import com.jalvilia.page.me.MeVM

class LoadRewardWaitReceive constructor(private val meVm: MeVM,private val userId:String) {
    suspend operator fun invoke() {
        val data =
            meVm.netApi.getUserIsRewardWaitReceive(GetUserIsRewardWaitReceiveReq(userId))
        meVm.setDataState(DataState.ShowContent)
        meVm.rewardStatus.value = data
    }
}
