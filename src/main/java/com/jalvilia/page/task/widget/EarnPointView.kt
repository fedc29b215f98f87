/*
 * Shows a reward-progress card: the data-bound layout is inflated into this view, and setData
 * fills its text fields from a QueryShiWanMultipleDetailResponse and lists rewardItems in a
 * horizontal RecyclerView scrolled near curStage. A null response leaves the view untouched. Each
 * call builds a new layout manager and adapter.
 */
package com.jalvilia.page.task.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvilia.lite.R
import com.jalvilia.page.task.adapter.ShiwanMultipleDetailAdapter
import com.jalvilia.page.task.net.QueryShiWanMultipleDetailResponse
import com.jalvilia.storyon.databinding.ItemTaskcenterShiwanTaskEarnPointLayoutBinding

class EarnPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
) : RelativeLayout(context, attrs){

    var binding: ItemTaskcenterShiwanTaskEarnPointLayoutBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_taskcenter_shiwan_task_earn_point_layout,
            this,
            true
        )
    }

    fun setData(data: QueryShiWanMultipleDetailResponse?){
        data?: return

        // totalReward is wrapped in bold font markup and passed into the string resource, so
        // Html.fromHtml renders only that number highlighted.
        binding.tvEarnPoint.text = Html.fromHtml(context.getString(R.string.try_app_earn_point, "<b><font color='#FF493E' >${data.totalReward}</font></b>"))

        binding.tvCurTotalGold.text = data.curTotalGold
        binding.tvCurTotalReward.text = data.curTotalReward
        binding.tvBottomContent.text =Html.fromHtml(data.bottomContent)

        binding.rvRewardItems.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.rvRewardItems.adapter = ShiwanMultipleDetailAdapter(data.rewardItems,data.curStage)

        data.rewardItems?.let {
            try {
                // When curStage equals the item count (every stage reached, e.g. 5 of 5), index 4,
                // the last item, is shown. Otherwise index curStage, the next stage, is shown. Any
                // exception from scrolling is only printed.
                if(it.size == data.curStage){
                    binding.rvRewardItems.scrollToPosition(data.curStage-1)
                }else{
                    binding.rvRewardItems.scrollToPosition(data.curStage)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

}
