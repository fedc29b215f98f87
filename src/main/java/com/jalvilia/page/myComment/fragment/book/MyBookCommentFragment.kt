/*
 * Shows the user's book comments in a paged, refreshable list. Loading starts only when lazyInit
 * runs, and the refresh layout's callbacks request further pages from MyBookCommentVM. The view
 * model's comments LiveData drives what the RecyclerView shows, passing through the fragment's own
 * comments list. Rows are bound by BookCommentItemBinder and the empty state by EmptyViewBinder.
 */
package com.jalvilia.page.myComment.fragment.book

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import app.recyclerview.setModels
import com.drake.brv.utils.setup
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.page.myComment.entity.MyNovelComment
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding

class MyBookCommentFragment : BaseRecyclerViewModelFragment<MyBookCommentVM, FrgMyCommentLayoutBinding>() {
    override fun getViewModelClass(): Class<MyBookCommentVM> =
        MyBookCommentVM::class.java

    override fun getLayoutRes(): Int {
        return R.layout.frg_my_comment_layout
    }

    @JvmField
    val comments: MutableList<MyNovelComment> = mutableListOf()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun lazyInit() {
        viewModel.loadComments()
    }

    override fun getRecyclerView(): RecyclerView? = binding?.commentRecyclerView

    override fun getRefreshLayout(): PageRefreshLayout? = binding?.pageRefreshLayout

    override fun initView() {
        binding?.pageRefreshLayout?.let {
            it.onRefresh {
                // Pull-to-refresh resets to page 1 before loading, while load-more calls
                // loadComments with pageNum as it currently stands.
                viewModel.pageNum = 1
                viewModel.loadComments()
            }
            it.onLoadMore {
                viewModel.loadComments()
            }
        }

        binding?.commentRecyclerView?.let {
            it.linear()
            it.setup {
                clickThrottle = 1000L
                // Every MyNovelComment model uses item_my_novel_comment_layout, and all rows are
                // bound by one BookCommentItemBinder that receives this adapter.
                addType<MyNovelComment>(R.layout.item_my_novel_comment_layout)
                onBind(
                    BookCommentItemBinder(
                        this@MyBookCommentFragment,
                        this@setup
                    )
                )
            }
        }
        binding?.commentRecyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.pageRefreshLayout?.onEmpty(EmptyViewBinder)
    }

    override fun initView3() {
        super.initView3()
        // Each emission clears and refills comments instead of appending, so the list holds only
        // the latest value when it is passed to setModels.
        viewModel.comments.observe(this, Observer {
            comments.clear()
            comments.addAll(it)
            binding?.commentRecyclerView?.setModels(comments)
        })
    }
}
