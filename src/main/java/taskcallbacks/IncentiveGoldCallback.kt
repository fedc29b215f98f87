package taskcallbacks

import android.text.TextUtils
import app.netcall.ResultCallback
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.task.net.GetIncentiveGoldResp

/**
 * Keeps the incentive gold entries of the response in the fragment's rewardTexts, and caps
 * rewardGoldAmount at their count. A null or empty response changes nothing.
 */
class IncentiveGoldCallback(private val fragment: InviteAndTaskFragment) : ResultCallback {
    override fun onResult(result: Any?) {
        val resp = result as GetIncentiveGoldResp?
        if (resp == null || TextUtils.isEmpty(resp.incentiveGolds)) return
        fragment.rewardTexts.addAll(resp.incentiveGolds.split(","))
        if (fragment.rewardGoldAmount > fragment.rewardTexts.size) {
            fragment.rewardGoldAmount = fragment.rewardTexts.size
        }
    }
}
