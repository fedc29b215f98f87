/*
 * Opens the novel detail screen for the tapped NovelBean row, passing only its novelId as a
 * string, with no source tag and no analytics event.
 */
package com.jalvilia.page.draraTor.recommend

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity

object OpenDetailOnClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val bookInfo: NovelBean = holder.getModel() as NovelBean
        NovelDetailActivity.launch(holder.context, bookInfo.novelId.toString())
    }
}
