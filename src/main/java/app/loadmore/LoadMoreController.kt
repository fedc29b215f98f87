/*
 * Gates load-more requests for a BaseQuickAdapter; nothing here leaves Loading, so callers must
 * reset loadMoreStatus before another request fires.
 */
package app.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

class LoadMoreController(baseQuickAdapter: BaseQuickAdapter<*, *>) {

    val adapter: BaseQuickAdapter<*, *> = baseQuickAdapter

    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete

    var listener: OnLoadMoreListener = OnLoadMoreListener { }


    fun startLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) {
            return
        }
        // Otherwise marks Loading, refreshes position data.size and posts onLoadMore to the
        // attached RecyclerView; with none attached the listener never runs.
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.notifyItemChanged(adapter.data.size)
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.recyclerViewOrNull?.post {
            listener.onLoadMore()
        }
    }

}
