// Stand-in for BRV's PageRefreshLayout (com.github.liangjingkanji:BRV, not served by any registry): the served
// SmartRefreshLayout with pages, onRefresh/onLoadMore callbacks and a StateLayout around its content for the
// loading, empty and error states.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.OnBindViewHolderListener
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** Load-more starts by itself once this many items are left below the one bound; -1 turns that off. */
    var preloadIndex = 3

    /** The StateLayout put around the content, showing the loading, empty and error layouts. */
    var stateLayout: StateLayout? = null
        private set

    /** Whether load-more is on; SmartRefreshLayout's own field, readable from outside. */
    val mEnableLoadMore: Boolean
        get() = super.mEnableLoadMore

    /** Whether the footer shows that there is no more data; SmartRefreshLayout's own field, readable from outside. */
    val mFooterNoMoreData: Boolean
        get() = super.mFooterNoMoreData

    private var contentView: View? = null
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    /** Starts load-more early when a bound position comes within [preloadIndex] of the end. */
    val onBindViewHolderListener = object : OnBindViewHolderListener {
        override fun onBindViewHolder(
            rv: RecyclerView,
            adapter: BindingAdapter,
            holder: BindingAdapter.BindingViewHolder,
            position: Int
        ) {
            if (mEnableLoadMore && !mFooterNoMoreData && preloadIndex != -1 &&
                adapter.itemCount - preloadIndex <= position
            ) {
                post {
                    if (state == RefreshState.None) {
                        notifyStateChanged(RefreshState.Loading)
                        onLoadMore(this@PageRefreshLayout)
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !is RefreshComponent) {
                contentView = child
                break
            }
        }
        contentView?.let { content ->
            val state = StateLayout(context)
            val params = content.layoutParams
            removeView(content)
            state.addView(content)
            state.setContent(content)
            state.onRefresh { this@PageRefreshLayout.onRefresh(this@PageRefreshLayout) }
            addView(state, params)
            stateLayout = state
        }
        super.onFinishInflate()
        setOnRefreshLoadMoreListener(this)
        (contentView as? RecyclerView)?.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val adapter = (v as RecyclerView).adapter
            if (adapter is BindingAdapter && onBindViewHolderListener !in adapter.onBindViewHolders) {
                adapter.onBindViewHolders.add(onBindViewHolderListener)
            }
        }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        setNoMoreData(false)
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Without a footer the load-more that the preload started has no end of its own: the last page ends it here. */
    override fun setNoMoreData(noMoreData: Boolean): RefreshLayout {
        if (noMoreData && state == RefreshState.Loading && refreshFooter == null) notifyStateChanged(RefreshState.None)
        return super.setNoMoreData(noMoreData)
    }

    public override fun notifyStateChanged(state: RefreshState) {
        super.notifyStateChanged(state)
    }

    // <editor-fold desc="states">

    fun setEmptyLayout(layout: Int) {
        stateLayout?.setEmptyLayout(layout)
    }

    fun setErrorLayout(layout: Int) {
        stateLayout?.setErrorLayout(layout)
    }

    fun setLoadingLayout(layout: Int) {
        stateLayout?.setLoadingLayout(layout)
    }

    fun onEmpty(block: View.(tag: Any?) -> Unit) = apply { stateLayout?.onEmpty(block) }

    /** Ends any refresh or load-more and shows the empty layout. */
    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    /** Ends any refresh or load-more as failed and shows the error layout. */
    @JvmOverloads
    fun showError(tag: Any? = null) {
        stateLayout?.showError(tag)
        finish(false)
    }

    /** Shows the loading layout; with [refresh] the refresh callback runs as well. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout?.showLoading(tag, false, false)
        if (refresh) onRefresh(this)
    }

    /** Ends any refresh or load-more and shows the content; [hasMore] false marks the last page. */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    /** Refreshes the list: in place where the content shows, else through the loading layout. */
    fun refresh() {
        if (stateLayout == null || stateLayout?.status == com.drake.statelayout.Status.CONTENT) {
            autoRefresh()
        } else {
            showLoading()
        }
    }

    /** Ends the refresh or load-more under way; [hasMore] false marks the last page. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Loading) {
            if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
        } else {
            finishRefresh(success)
            setNoMoreData(!hasMore)
        }
    }

    // </editor-fold>
}
