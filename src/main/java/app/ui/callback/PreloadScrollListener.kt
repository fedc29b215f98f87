package app.ui.callback

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import ui.debounce.PreloadListener

    class PreloadScrollListener(@JvmField val pageLayout: PageRefreshLayout) : PreloadListener {

        override fun onPreload(
            recyclerView: RecyclerView,
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            position: Int
        ) {
            if (pageLayout.l丨丨i11 && !pageLayout.lIIiIlL丨)
                // With 20 items and preloadIndex 3, loading starts once position reaches 17; a
                // value of -1 turns preloading off.
                if (pageLayout.preloadIndex != -1 && adapter.itemCount - pageLayout.preloadIndex <= position)
                    // Posted, so the load begins after the current bind callback returns.
                    pageLayout.post(DelayedRunnable(pageLayout, 0))
        }

    }
