/*
 * Click callback for a language row: it toggles the bound LanguageBean's checked flag, has that
 * row re-rendered, and then refreshes the activity's save button so the button sees the new state.
 */
package com.jalvilia.page.draraTor.quavaRia

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.jalvilia.net.response.LanguageBean

/**
 * 语言列表项 onClick 回调：切换选中状态并刷新该项。
 */
class LanguageItemClickListener(
    private val adapter: BindingAdapter,
    private val activity: QuavaRiaActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val languageBean = adapter.models?.get(holder.modelPosition) as LanguageBean
        // 1 becomes 0, and any other value, including 0, becomes 1.
        languageBean.checked = if (languageBean.checked == 1) 0 else 1
        activity.binding.rvLanguageSet.bindingAdapter.notifyItemChanged(holder.modelPosition)
        QuavaRiaActivity.refreshSaveButton(activity)
    }
}
