/*
 * Opens the novel detail screen for a tapped book row, passing the row's novelId as a string. It
 * is registered for ll_book_item clicks in the activity's adapter setup.
 */
package com.jalvilia.page.bookTag

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.novelDetail.NovelDetailActivity

object BookTagItemClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit{
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val mData = p1.getModel() as NovelBean
        NovelDetailActivity.launch(p1.context, mData.novelId.toString())
    }
}
