/*
 * Renders one row of the language list: shows the LanguageBean's intro and picks the selected or
 * unselected look from its checked flag, which LanguageItemClickListener toggles before notifying
 * the row changed.
 */
package com.jalvilia.page.draraTor.quavaRia

import android.graphics.Typeface
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.response.LanguageBean

/**
 * 语言列表项渲染。
 */
class LanguageItemBinder(private val activity: QuavaRiaActivity) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The cast throws if the holder's model is not a LanguageBean.
        val languageBean = holder.getModel<Any>() as LanguageBean
        holder.findView<TextView>(R.id.tv_language_name).text = languageBean.intro
        // Only checked == 1 counts as selected and anything else is unselected; both branches set
        // background, text color and typeface, so a recycled view never keeps the previous row's
        // look.
        if (languageBean.checked == 1) {
            holder.findView<TextView>(R.id.tv_language_name).background =
                activity.resources.getDrawable(R.drawable.bg_language_item)
            holder.findView<TextView>(R.id.tv_language_name).setTextColor(
                activity.resources.getColor(R.color.color_019118)
            )
            holder.findView<TextView>(R.id.tv_language_name).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.findView<TextView>(R.id.tv_language_name).background =
                activity.resources.getDrawable(R.drawable.bg_language_un_item)
            holder.findView<TextView>(R.id.tv_language_name).setTextColor(
                activity.resources.getColor(R.color.color656774)
            )
            holder.findView<TextView>(R.id.tv_language_name).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
