package challenge

import app.netcall.ResultCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.page.task.adapter.ReadEarnPointAdapter
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp

/**
 * Marks the read-challenge box as claimed once the claim request completed (a non-null result),
 * and redraws its row so it shows the grey box.
 */
class ReadChallengeCallback(
    private val item: QueryReadChallengeDetailResp.RewardItemsDTO,
    private val adapter: ReadEarnPointAdapter,
    private val holder: BaseViewHolder
) : ResultCallback {
    override fun onResult(result: Any?) {
        if (result == null) return
        item.rewardStatus = 1
        adapter.notifyItemChanged(holder.layoutPosition)
    }
}
