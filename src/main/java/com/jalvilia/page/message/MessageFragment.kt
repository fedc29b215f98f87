/*
 * Shows the message list in a paged, pull-to-refresh RecyclerView backed by MessageViewModel. A
 * refresh restarts from offset 0 through MessageListLoader, while load-more asks
 * LoadMessageListJob for 10 more items starting at loadedCount, and each path has its own failure
 * handler. Results arrive through viewModel.messageList, whose observer replaces the adapter
 * models and sets loadedCount to the list size, so the next load-more offset follows what is
 * shown. An "Empty_Message" registry event logs an analytics action and then clears the messages
 * behind a loading indicator.
 */
package com.jalvilia.page.message

import app.registry.NamedRegistry

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.App
import com.jalvilia.net.response.MessageListResponse
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBinding

import app.message.click.LoadMessageListJob
import app.message.click.MessageClearTask
import app.message.click.MessageErrorHandler
import app.message.click.MessageListLoader
import app.message.click.MessageLoadMoreFailHandler

class MessageFragment : BaseRecyclerViewModelFragment<MessageViewModel, LayoutOnlyRecycleBinding>() {

    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java
    override fun getLayoutRes(): Int {
        return com.jalvilia.lite.R.layout.layout_only_recycle
    }
    override fun getRefreshLayout(): PageRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun lazyInit() {
        binding?.refreshLayout?.autoRefresh()
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.rvList
    }

    /**
     * Offset for the next load-more, written only by the refresh callback and the messageList
     * observer.
     */
    var loadedCount = 0

    override fun initView() {
        binding?.refreshLayout?.onRefresh {
            val defaultOffset = 0
            val defaultLimit = 10
            val length = defaultLimit
            loadedCount = defaultOffset
            viewModel.launchSafe({ MessageListLoader(viewModel, defaultOffset, length)() }, { MessageErrorHandler(viewModel)(it) })
        }
        binding?.refreshLayout?.onLoadMore {
            viewModel.launchSafe({ LoadMessageListJob(viewModel, loadedCount, 10).run() }, { MessageLoadMoreFailHandler(viewModel)(it) })
        }
        binding?.rvList?.let {
            it.linear()
            it.setup {
                // Each MessageListResponse model gets its layout from MessageListItemType, which
                // is given the model and its position.
                addType<MessageListResponse> { MessageListItemType(this as MessageListResponse, it) }
                onBind(MessageItemBinder(this, this@MessageFragment))
            }
        }
        binding?.refreshLayout?.onEmpty(MessageEmptyViewBinder())

    }

    override fun initView3() {
        super.initView3()
        viewModel.messageList.observe(viewLifecycleOwner) {
            it?.let { list ->
                binding?.rvList?.models = list
                // With 10 items shown, the next load-more asks for 10 items starting at offset 10.
                loadedCount = list.size
            }
        }
        NamedRegistry.getOrCreate("Empty_Message", Any::class.java).observe(viewLifecycleOwner) {
            val analytics = App.firebaseAnalytics
            val bundle = App.eventBundle("me_message_delete")
            analytics.logEvent("Action", bundle)
            viewModel.launchWithLoading({ MessageClearTask(viewModel)() })
        }
    }
}
