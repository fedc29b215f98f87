/*
 * Binds each point option in the reward grid to a card whose background and text colours depend on
 * the day or night style, on whether it is selected and on whether it is affordable. The list is
 * the one GiveRewardDialog fills, and canSelect is set there before binding. The theme comes from
 * the same ReadThemeStyles cache the dialog uses and is read from MMKV only while that cache is
 * empty. Each row gets an IntegralItemClickListener built from this adapter and its item.
 */
package com.jalvilia.widget.dialog.reward

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.lite.R
import com.jalvilia.net.response.PointsConfiguration.Integral
import com.tencent.mmkv.MMKV
import app.reader.ui.ReadThemeStyles
import app.page.callback.ServiceFailHandler as ItemTextColors

/**
 * integralList is passed to BaseQuickAdapter together with the row layout and is also kept in
 * integrals.
 */
class IntegralAdapter(
    val dialogContext: Context,
    integralList: MutableList<Integral>?,
    val listener: GiveRewardDialog.RewardListener2
) : BaseQuickAdapter<Integral, BaseViewHolder>(
    R.layout.view_show_integral, integralList
) {
    /**
     * This is the same list reference the dialog fills, not a copy.
     */
    val integrals: MutableList<Integral>? = integralList
    protected override fun convert(helper: BaseViewHolder, item: Integral) {
        item?.let {

            // The day/night choice is cached after the first read from storage
            val dayStyle: Boolean? = ReadThemeStyles.dayStyleCache
            val isDay: Boolean
            if (dayStyle != null) {
                isDay = dayStyle
            } else {
                var day = true
                try {
                    // Storage that is missing or cannot be read falls back to the day style.
                    val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                    day = mmkv.decodeBool("day_style", true)
                } catch (e: Exception) {
                    // fall back to the day style
                }
                ReadThemeStyles.dayStyleCache = day
                isDay = day
            }
            // hasSelect is checked before canSelect, so a selected item uses bg_reward_select and
            // color_00c47d in both styles.
            if (isDay) {
                if (item.hasSelect) {
                    helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_reward_select)
                    ItemTextColors.setItemTextColor(helper.itemView, R.color.color_00c47d, helper, R.id.tv_integral)
                    ItemTextColors.setItemTextColor(helper.itemView, R.color.color_00c47d, helper, R.id.tv_tips)
                } else {
                    // Day style: affordable items get color333333 text and unaffordable ones
                    // colorC2C2C2, both on the same unselected background.
                    if (item.canSelect) {
                        helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_reward_unselect)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.color333333, helper, R.id.tv_integral)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.color333333, helper, R.id.tv_tips)
                    } else {
                        helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_reward_unselect)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.colorC2C2C2, helper, R.id.tv_integral)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.colorC2C2C2, helper, R.id.tv_tips)
                    }
                }
            } else {
                if (item.hasSelect) {
                    helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_reward_select)
                    ItemTextColors.setItemTextColor(helper.itemView, R.color.color_00c47d, helper, R.id.tv_integral)
                    ItemTextColors.setItemTextColor(helper.itemView, R.color.color_00c47d, helper, R.id.tv_tips)
                } else {
                    // Night style: affordable items use the night background with color8F8F8F
                    // text, and unaffordable ones a disabled night background with color333333
                    // text.
                    if (item.canSelect) {
                        helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_reward_unselect_night)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.color8F8F8F, helper, R.id.tv_integral)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.color8F8F8F, helper, R.id.tv_tips)
                    } else {
                        helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_reward_unselect_disable_night)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.color333333, helper, R.id.tv_integral)
                        ItemTextColors.setItemTextColor(helper.itemView, R.color.color333333, helper, R.id.tv_tips)
                    }
                }
            }
            // Shows the cost as a plain number, so an integrals value of 100 is shown as "100".
            helper.setText(R.id.tv_integral, item.integrals.toString() + "")
            // The label depends on canSelect alone, so a selected item still reads points or
            // points_not_enough according to whether it is affordable.
            if (item.canSelect) {
                helper.setText(R.id.tv_tips, R.string.points)
            } else {
                helper.setText(R.id.tv_tips, R.string.points_not_enough)
            }
            // A new listener is set on each bind and carries this adapter and the item.
            helper.itemView.setOnClickListener(IntegralItemClickListener(this, item))
        }
    }

}
