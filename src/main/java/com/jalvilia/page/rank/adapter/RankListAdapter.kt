/*
 * Binds ranking entries into item_rank rows, writing each entry's shortName into tv_rank. The row
 * whose binding position equals selectedPosition gets green text on white, and every other row
 * gets dark gray on light gray. Each row's click listener receives the item, this adapter and the
 * holder.
 */
package com.jalvilia.page.rank.adapter

import android.graphics.Color
import app.ui.callback.MultiClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelRankingMemberRespChild

class RankListAdapter(list: MutableList<NovelRankingMemberRespChild>) :
    BaseQuickAdapter<NovelRankingMemberRespChild, BaseViewHolder>(R.layout.item_rank, list) {
    /**
     * Starts at 0, so the first row is highlighted before any click; a value outside the list
     * range matches no row, and then nothing is highlighted.
     */
    var selectedPosition: Int =0
    /**
     * Holds the same list reference that the constructor hands to the base adapter.
     */
    var items: MutableList<NovelRankingMemberRespChild> = list

    override fun convert(holder: BaseViewHolder, item: NovelRankingMemberRespChild) {
        val bean = item
        // Posts the row's code to "select_rank_name", then moves the highlight; every row rebinds
        // after a click, so the old row loses its highlight.
        holder.itemView.setOnClickListener(MultiClickListener(bean, this, holder, 2))

        // The position is read at bind time, and both branches set both colors because a recycled
        // view keeps the colors from its previous binding.
        if(selectedPosition== holder.bindingAdapterPosition){
            holder.setTextColor(R.id.tv_rank,Color.parseColor("#00c47d"))
            holder.setBackgroundColor(R.id.tv_rank,Color.parseColor("#FFFFFF"))
        }else{
            holder.setTextColor(R.id.tv_rank,Color.parseColor("#333333"))
            holder.setBackgroundColor(R.id.tv_rank,Color.parseColor("#F8F8F8"))
        }
        holder.setText(R.id.tv_rank,bean.shortName)


    }
}
