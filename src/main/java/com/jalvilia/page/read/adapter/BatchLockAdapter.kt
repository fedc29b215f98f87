/*
 * Binds the rows of a batch-unlock list, one BatchUnlockOptionResponse.Lock per row. Each row
 * shows a discount badge, a savings line, a chapter count and a diamond price, and gets its own
 * click listener. Colours and backgrounds are picked from two inputs: whether the row is checked
 * and whether the reader is in day or night style. The day flag is read from MMKV on the first
 * bind only and stored in ReadThemeStyles.dayStyleCache. Every later bind, in any instance, reuses
 * that stored value.
 */
package com.jalvilia.page.read.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ui.read.batchlock.BatchLockClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse
import com.tencent.mmkv.MMKV
import app.reader.ui.ReadThemeStyles

/**
 * The constructor is protected, so only subclasses can create it; the layout id passed to the base
 * class is 0.
 */
open class BatchLockAdapter protected constructor() : BaseQuickAdapter<Any, BaseViewHolder>(0, null) {

    public override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as BatchUnlockOptionResponse.Lock
        val ivHot2 = holder.getView<TextView>(R.id.iv_hot2)
        val tvJieSheng = holder.getView<TextView>(R.id.tv_jiesheng)
        val llJieSheng = holder.getView<LinearLayout>(R.id.ll_jiesheng)
        // The badge, ll_dis and the savings row appear only when discount is non-empty and not
        // "0". For example, "15" shows "15 " in the badge, while "" or "0" hides all three.
        if (!TextUtils.isEmpty(data.discount) && "0" != data.discount) {
            ivHot2.visibility = View.VISIBLE
            holder.setGone(R.id.ll_dis, false)
            llJieSheng.visibility = View.VISIBLE
            tvJieSheng.text = context.getString(R.string.save_x, data.diamondDiscount)
            ivHot2.text = "${data.discount} "
        } else {
            ivHot2.visibility = View.GONE
            holder.setGone(R.id.ll_dis, true)
            llJieSheng.visibility = View.GONE
        }
        // This check overrides the savings visibility set just above. For example, with discount
        // "0" and diamondDiscount "20", the row is hidden first and then shown again.
        if ("0" == data.diamondDiscount) {
            llJieSheng.visibility = View.GONE
        } else {
            llJieSheng.visibility = View.VISIBLE
        }
        // A count of 0 shows the remaining-locked label instead of a number of chapters.
        if (data.unlockChapterNum == 0) {
            holder.setText(R.id.tv_chapter, R.string.remaining_locked_chapters)
        } else {
            holder.setText(
                R.id.tv_chapter,
                context.getString(R.string.x_chapter, "${data.unlockChapterNum}")
            )
        }
        holder.setText(R.id.tv_dia, "${data.diamonds}")
        // A new listener holding this adapter and the row's item is attached on every bind.
        holder.itemView.setOnClickListener(BatchLockClickListener(this, data))

        // 日间模式，首次从 MMKV 读取后缓存
        val isDayStyle: Boolean
        // Null means MMKV has not been read yet; once set, later changes to "day_style" are not
        // picked up here unless the cache is cleared.
        val cachedDayStyle = ReadThemeStyles.dayStyleCache
        if (cachedDayStyle != null) {
            isDayStyle = cachedDayStyle
        } else {
            var dayStyle = true
            // If reading MMKV throws, day style (true) is assumed and that value is still cached.
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                dayStyle = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            isDayStyle = dayStyle
        }
        if (isDayStyle) {
            // Only checked == 1 gets the selected look; any other value, including 0, gets the
            // plain look.
            when (data.checked) {
                1 -> {
                    holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container_select)
                    holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom_select)

                    holder.setTextColor(R.id.tv_dia, Color.parseColor("#7C4C0A"))
                    holder.setTextColor(R.id.tv_tips2, Color.parseColor("#7C4C0A"))
                    holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#AD8248"))
                }

                else -> {
                    holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container)
                    holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom)

                    holder.setTextColor(R.id.tv_dia, Color.parseColor("#666666"))
                    holder.setTextColor(R.id.tv_tips2, Color.parseColor("#666666"))
                    holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#A7A7A7"))
                }
            }
            // These colours, the discount background and the diamond icon apply to every day row,
            // whether checked or not.
            holder.setTextColor(R.id.tv_chapter, Color.parseColor("#333333"))
            holder.setTextColor(R.id.tv_p, Color.parseColor("#333333"))
            holder.setBackgroundResource(R.id.ll_dis, R.drawable.bg_buy_point_container_red_discount)

            holder.setImageResource(R.id.iv_dia, R.drawable.ic_diamond)
            holder.setTextColor(R.id.iv_hot2, Color.parseColor("#ffffff"))
            holder.setTextColor(R.id.iv_hot3, Color.parseColor("#ffffff"))
        } else {
            // Night style follows the same checked rule, with night drawables and dimmer colours.
            when (data.checked) {
                1 -> {
                    holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container_select_night)
                    holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom_select_night)

                    holder.setTextColor(R.id.tv_dia, Color.parseColor("#BD956E"))
                    holder.setTextColor(R.id.tv_tips2, Color.parseColor("#BD956E"))
                    holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#A17951"))
                }

                else -> {
                    holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_buy_point_container2)
                    holder.setBackgroundResource(R.id.ll_container, R.drawable.bg_buy_point_bottom2)

                    holder.setTextColor(R.id.tv_dia, Color.parseColor("#888888"))
                    holder.setTextColor(R.id.tv_tips2, Color.parseColor("#888888"))
                    holder.setTextColor(R.id.tv_jiesheng, Color.parseColor("#666666"))
                }
            }
            // These are the night counterparts of the shared day settings, applied to every row
            // regardless of checked.
            holder.setTextColor(R.id.tv_chapter, Color.parseColor("#B2B2B2"))
            holder.setTextColor(R.id.tv_p, Color.parseColor("#B2B2B2"))
            holder.setBackgroundResource(R.id.ll_dis, R.drawable.bg_buy_point_container_red_discount_night)

            holder.setImageResource(R.id.iv_dia, R.drawable.ic_diamond_night)
            holder.setTextColor(R.id.iv_hot2, Color.parseColor("#C68D8D"))
            holder.setTextColor(R.id.iv_hot3, Color.parseColor("#C68D8D"))
        }
    }
}
