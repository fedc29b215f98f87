/*
 * Bind listener that drives preloading: when a row near the end is bound and more pages can still
 * load, it posts a type 0 DelayedRunnable to the PageRefreshLayout.
 */
package app.ui.callback

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.listener.OnBindViewHolderListener

    class PreloadScrollListener(@JvmField val pageLayout: PageRefreshLayout) : OnBindViewHolderListener {

        override fun onBindViewHolder(
            recyclerView: RecyclerView,
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            position: Int
        ) {
            if (pageLayout.mEnableLoadMore && !pageLayout.mFooterNoMoreData)
                // For example, with 20 items and preloadIndex 3, binding any position from 17 on
                // posts the load. A preloadIndex of -1 turns preloading off.
                if (pageLayout.preloadIndex != -1 && adapter.itemCount - pageLayout.preloadIndex <= position)
                    pageLayout.post(DelayedRunnable(pageLayout, 0))
        }

    }
