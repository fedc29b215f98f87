/*
 * Opens the detail screen for the tapped book, passing its novelId as a string; the click position
 * is not used.
 */
package com.jalvilia.page.draraTor.bookType

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity

object BookItemClickHandler : (BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingViewHolder, position: Int) {
        val data = holder.getModel<NovelBean>()
        NovelDetailActivity.launch(holder.context, data.novelId.toString())
    }
}
