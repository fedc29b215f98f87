package com.jalvilia.page.read.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.AnswerItem

/**
 * The answers of a chapter question, one row each; a tap goes to AnswerClickListener, and the
 * picked answer shows in the selected colour.
 */
class AnswerAdapter(list: MutableList<AnswerItem>?, val listener: AnswerItemListener?) :
    BaseQuickAdapter<AnswerItem, BaseViewHolder>(R.layout.view_answer_inner, list) {

    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
        holder.setText(R.id.tv_num, item.answerNum ?: "")
        holder.setText(R.id.tv_content, item.answerContent ?: "")
        holder.itemView.setBackgroundResource(
            if (item.select) R.drawable.bg_answer_item_right else R.drawable.bg_answer_item
        )
        holder.itemView.setOnClickListener(AnswerClickListener(this, item))
    }

    interface AnswerItemListener
}
