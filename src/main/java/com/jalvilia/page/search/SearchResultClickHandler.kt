/*
 * Handles a tap on a search-result row by taking the clicked NovelBean from the holder and opening
 * the novel detail screen with its novelId as a string; the position argument is not used.
 */
package com.jalvilia.page.search

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity

object SearchResultClickHandler : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        position: Int,
    ) {
        val book = holder.getModel<NovelBean>()

        NovelDetailActivity.launch(holder.context, book.novelId.toString())
    }
}
