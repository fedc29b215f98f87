/*
 * Holder callback that ignores both the holder and the integer and does nothing.
 */
package com.jalvilia.page.draraTor.recommend

import com.drake.brv.BindingAdapter

/**
 * 不做任何处理的 ViewHolder onCreate 回调。
 */
object RecommendViewHolderCreator : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, intValue: Int) {
    }
}
