/*
 * Shows a paged list of novels in a pull-to-refresh layout backed by HotBookViewModel. Refresh
 * resets the paging fields and runs NewestListLoader, while load-more moves to the next page and
 * runs NewestListAppender, each with its own error handler. The list never fills itself directly;
 * it only renders what the view model's novelList emits. Rows get their layout from
 * NovelItemTypeSelector, their binding from NovelItemBinder and their clicks from NovelItemClick.
 */
package com.jalvilia.page.discover.hotBook

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.storyon.databinding.FragmentDiscoverHotBookBinding
import com.jalvilia.util.EmptyRVAnimator
import hotbook.loader.LoadErrorHandler
import hotbook.loader.LoadMoreErrorHandler
import hotbook.loader.NewestListAppender
import hotbook.loader.NewestListLoader

class HotBookFragment :
    BaseRecyclerViewModelFragment<HotBookViewModel, FragmentDiscoverHotBookBinding>() {

    companion object {
        const val defaultPage = 0
    }

    override fun getRefreshLayout(): PageRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun lazyInit() {
        // Starts a refresh on first lazy display, so the first page comes through the same
        // onRefresh path as a manual pull.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.hotBookList
    }

    override fun initView() {

        binding?.refreshLayout?.onRefresh {
            // Back to the first page, and lastId cleared so state left by earlier load-more calls
            // does not carry into a fresh load.
            viewModel.pageIndex = 1
            viewModel.lastId = 0
            viewModel.setDataState(DataState.Loading)
            // Failures in the loader go to LoadErrorHandler instead of escaping the coroutine.
            viewModel.launchSafe({ NewestListLoader(viewModel).load() }, { LoadErrorHandler(viewModel).handle(it) })
        }

        binding?.refreshLayout?.onLoadMore {
            // Incremented before launching so the appender asks for the next page; after a refresh
            // at 1 the first load-more uses 2.
            viewModel.pageIndex++
            viewModel.setDataState(DataState.Loading)
            viewModel.launchSafe({ NewestListAppender(viewModel).append() }, { LoadMoreErrorHandler(viewModel).handle(it) })
        }
        binding?.hotBookList?.let {
            it.linear()
            it.setup { // 设置列表
                // The cast adapts the two-argument selector to the receiver-style lambda addType
                // expects.
                addType<NovelBean>(NovelItemTypeSelector as Any.(Int) -> Int) // 数据类型和 item 类型的映射关系
                onBind(NovelItemBinder) // 数据绑定
                // Only taps on the es_layout view inside a row trigger navigation and analytics.
                onClick(R.id.es_layout, block = NovelItemClick(this@HotBookFragment)) // 设置绑定在 Item 中的点击事件
            }
        }
        binding?.hotBookList?.itemAnimator = EmptyRVAnimator()
    }

    override fun initView3() {
        super.initView3()
        // Tied to the view lifecycle so emissions stop after the view is destroyed; each emission
        // replaces all adapter models.
        viewModel.novelList.observe(viewLifecycleOwner) { list ->
            binding?.hotBookList?.models = list
        }
    }

    override fun getViewModelClass(): Class<HotBookViewModel> {
        return HotBookViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_discover_hot_book
    }
}
