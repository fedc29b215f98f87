package com.jalvilia.widget

import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter

/**
 * Moves the selection to a posted position and does not check visibility.
 */
internal class RecommendViewObserver1(private val recommendView: RecommendView) : Observer<Int> {
    override fun onChanged(pos: Int) {
        // A position outside 0..size-1 is ignored; for example, 3 with three items returns.
        if (recommendView.mData == null || pos < 0 || pos >= recommendView.mData!!.size) return
        for (recommendCategory in recommendView.mData.orEmpty()) {
            recommendCategory.hasSelect = false
        }
        recommendView.mData?.get(pos)?.hasSelect = true
        // A full refresh redraws every row, because the old selection could be anywhere.
        recommendView.recycler_view_category.bindingAdapter.notifyDataSetChanged()
        recommendView.recycler_view_category.smoothScrollToPosition(pos)
    }
}
