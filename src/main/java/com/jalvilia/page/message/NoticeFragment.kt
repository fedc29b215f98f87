/*
 * Shows notices in a paged RecyclerView backed by NoticeViewModel. Pull-to-refresh resets the
 * cursor and loads the first page, while load-more asks for the page after the pageStart cursor.
 * Both requests run through viewModel.launchSafe, each with its own failure handler. The notices
 * observer rebinds the list and moves pageStart to the last item's articleid, so load-more depends
 * on that observer having run.
 */
package com.jalvilia.page.message

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.click.NoticeErrorHandler
import app.message.click.NoticeListLoader
import app.message.click.NoticeLoadMoreFailHandler
import app.message.click.NoticeLoadMoreTask
import app.recyclerview.setHoverLinearLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.taskcenter.listener.TimeTaskListener
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBinding

class NoticeFragment : BaseRecyclerViewModelFragment<NoticeViewModel, LayoutOnlyRecycleBinding>() {
    // Article id of the last loaded notice, used as the cursor for the next page
    private var pageStart = INITIAL_PAGE
    companion object {
        const val INITIAL_PAGE = "0"
    }
    override fun getViewModelClass(): Class<NoticeViewModel> = NoticeViewModel::class.java
    override fun getLayoutRes(): Int = R.layout.layout_only_recycle
    override fun getRefreshLayout(): PageRefreshLayout? = binding?.refreshLayout
    override fun getRecyclerView(): RecyclerView? = binding?.rvList
    
    /**
     * autoRefresh fires the onRefresh handler set in initView, so the first data arrives through
     * that path.
     */
    override fun lazyInit() {
        binding?.refreshLayout?.let {
            it.autoRefresh()
        }
    }
    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            // The cursor is reset before the request so a later load-more cannot resume from a
            // stale article id.
            pageStart = INITIAL_PAGE
            viewModel.launchSafe({ NoticeListLoader(viewModel, 0, 10)() }, { NoticeErrorHandler(viewModel)(it) })
        }
        binding?.refreshLayout?.onLoadMore {
            viewModel.launchSafe({ NoticeLoadMoreTask(viewModel, pageStart, 10)() }, { NoticeLoadMoreFailHandler(viewModel)(it) })
        }

        binding?.rvList?.run {
            setHoverLinearLayout()
            setup {
                // NoticeListItemType picks the row layout from the model and the lambda's
                // argument.
                addType<NoticePageListResponse> { NoticeListItemType(this as NoticePageListResponse, it) }
                onBind(
                    NoticeItemBinder(this,
                    this@NoticeFragment
                )
                )
            }
        }

        binding?.refreshLayout?.onEmpty {
            // Shown when the loaded list is empty; it fills the empty view's tv_null with the
            // notice_displayed_here string.
            TimeTaskListener.setTextFromResource(this, R.string.notice_displayed_here, findViewById<TextView>(R.id.tv_null))
        }
    }
    override fun initView3() {
        super.initView3()
        // For example, a list ending in articleid "812" makes the next load-more start from "812".
        viewModel.notices.observe(viewLifecycleOwner) {
            it?.let {
                binding?.rvList?.models = it
                try {
                    // For an empty list the index is -1 and the lookup throws; the catch keeps the
                    // previous cursor.
                    pageStart = it[it.size - 1].articleid
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            
        }
    }
}
