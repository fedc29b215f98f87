/*
 * Opens the novel detail page for a clicked card only when its back face is showing and its
 * itemType is 1; every other click does nothing.
 */
package com.jalvilia.page.evlaTorTask.record

import com.drake.brv.BindingAdapter
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.novelDetail.NovelDetailActivity

object CardDetailClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The unchecked cast throws if the row's model is not a WordCard.
        val model = holder.getModel() as WordCard
        if (model.mIsShowBack) {
            if (model.itemType==1)
            NovelDetailActivity.launch(holder.context, model.itemId.toString())
        }
    }
}
