/*
 * Binds answer items that show a score and marks a selected item with a different background and
 * text color. Each row gets a CommentClickListener holding this adapter and its item. The day or
 * night set comes from readDayStyle, which shares ReadThemeStyles.dayStyleCache with the
 * recommendation classes.
 */
package com.jalvilia.page.read.view

import android.widget.RelativeLayout
import callback.setTextColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.AnswerItem
import com.tencent.mmkv.MMKV
import app.common.AppInfo
import app.reader.ui.ReadThemeStyles

class CommentAdapter(list: MutableList<AnswerItem>?, val listener: CommentItemListener) :
    BaseQuickAdapter<AnswerItem, BaseViewHolder>(R.layout.view_comment_inner, list) {

    override fun convert(holder: BaseViewHolder, item: AnswerItem) {
        item?.let {

            // Only when the saved language is exactly "zh_CN" is a unit character appended to the
            // score; any other language shows the bare number. Example: score 8 gives "8分" or "8".
            if (AppInfo.getSavedLanguage() == "zh_CN") {
                holder.setText(R.id.tv_content, "${it.score}分")
            } else {
                holder.setText(R.id.tv_content, "${it.score}")
            }

            holder.itemView.setOnClickListener(CommentClickListener(this, it))
            val rlItem = holder.getView<RelativeLayout>(R.id.rl_item)
            // Selected items use the right-answer drawables with white or grey text; others use
            // the plain drawables with dark or grey text. readDayStyle is called twice per branch,
            // and once the cache is filled both calls return the cached value.
            if (it.select) {
                if (readDayStyle()) {
                    rlItem.setBackgroundResource(R.drawable.bg_answer_item_right)
                } else {
                    rlItem.setBackgroundResource(R.drawable.bg_answer_item_right_night)
                }
                if (readDayStyle()) {
                    holder.itemView.setTextColor(
                        R.color.white,
                        holder,
                        R.id.tv_content
                    )
                } else {
                    holder.itemView.setTextColor(
                        R.color.color_888888,
                        holder,
                        R.id.tv_content
                    )
                }

            } else {
                if (readDayStyle()) {
                    rlItem.setBackgroundResource(R.drawable.bg_answer_item)
                } else {
                    rlItem.setBackgroundResource(R.drawable.bg_answer_item_night)
                }
                if (readDayStyle()) {
                    holder.itemView.setTextColor(
                        R.color.black_222222,
                        holder,
                        R.id.tv_content
                    )
                } else {
                    holder.itemView.setTextColor(
                        R.color.color_6,
                        holder,
                        R.id.tv_content
                    )
                }
            }

        }
    }

    // 优先使用缓存的日夜间模式，未缓存时从 MMKV 读取（失败按日间处理）并缓存
    private fun readDayStyle(): Boolean {
        // MMKV is read only while ReadThemeStyles.dayStyleCache is null. The fallback true is cached
        // too.
        ReadThemeStyles.dayStyleCache?.let { return it }
        var dayStyle = true
        try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            dayStyle = mmkv.decodeBool("day_style", true)
        } catch (e: Exception) {
        }
        ReadThemeStyles.dayStyleCache = dayStyle
        return dayStyle
    }

    /**
     * Declares no members; the adapter only keeps the instance in listener.
     */
    interface CommentItemListener

}
