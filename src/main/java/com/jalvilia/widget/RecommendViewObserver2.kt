package com.jalvilia.widget

import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter

/**
 * Moves the selection to a posted position, but only while the view is visible.
 */
internal class RecommendViewObserver2(private val recommendView: RecommendView) : Observer<Int> {
    override fun onChanged(pos: Int) {
        // Updates posted while hidden are dropped, not queued.
        if (recommendView.visibility != View.VISIBLE) return
        // Out-of-range positions, such as -1 or size, leave the selection unchanged.
        if (recommendView.mData == null || pos < 0 || pos >= recommendView.mData!!.size) return
        for (recommendCategory in recommendView.mData.orEmpty()) {
            recommendCategory.hasSelect = false
        }
        recommendView.mData?.get(pos)?.hasSelect = true
        recommendView.recycler_view_category.bindingAdapter.notifyDataSetChanged()
        recommendView.recycler_view_category.smoothScrollToPosition(pos)
    }
}
