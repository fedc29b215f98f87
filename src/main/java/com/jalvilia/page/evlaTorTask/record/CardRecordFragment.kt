/*
 * Shows, in a two-column grid, the word cards received or given for a task, under a full-width
 * header with both counts. newInstance stores the record type and task id as arguments, and
 * initView reads them back to pick the header layout and the loader. Pull-to-refresh calls
 * viewModel.refresh, and load-more raises pageIndex and then launches loadReceivedCards or
 * loadGivenCards. The view model's cards and cardRecordResult LiveData feed the list and the
 * header. lazyInit triggers the first load through autoRefresh.
 */
package com.jalvilia.page.evlaTorTask.record

import app.registry.NamedRegistry
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cardrecord.CardRecordLoadMoreErrorHandler
import app.cardrecord.loadGivenCards
import app.cardrecord.loadReceivedCards
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState
import com.jalvilia.net.response.WordCard
import com.jalvilia.storyon.databinding.FragmentCardRecordBinding

class CardRecordFragment : BaseRecyclerViewModelFragment<CardRecordViewModel, FragmentCardRecordBinding>() {

    /**
     * Header row model, holding the received and sent counts as text.
     */
    data class Header(val cardReceived: String, val cardSend: String)

    override fun getViewModelClass(): Class<CardRecordViewModel> =
        CardRecordViewModel::class.java

    override fun getLayoutRes(): Int = com.jalvilia.lite.R.layout.fragment_card_record

    /**
     * 0 selects received cards and 1 given cards; any other value gets the send-card header, and
     * load-more then loads nothing.
     */
    var recordType = 0
    var taskId = ""
    override fun getRecyclerView(): RecyclerView? = binding?.recordList
    override fun getRefreshLayout(): PageRefreshLayout? = binding?.refreshLayout

    override fun lazyInit() {
        binding?.refreshLayout?.autoRefresh()
    }

    companion object {
        const val RECORD_TYPE_RECEIVED = 0
        fun newInstance(recordType: Int, taskId: String): CardRecordFragment {
            val args = Bundle()
            val fragment = CardRecordFragment()
            args.putInt("recordType", recordType)
            args.putString("taskId", taskId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            recordType = it.getInt("recordType")
            // Because toString is called on a nullable String, a missing taskId becomes the text
            // "null".
            taskId = it.getString("taskId").toString()
        }

        binding?.recordList?.apply {
            linear()
            setup {
                addType<WordCard>(com.jalvilia.lite.R.layout.item_collect_card_record_layout)
                // The header layout follows the record type, so received lists use
                // view_receive_card and every other type uses view_send_card_num.
                val layout = if (recordType == 0) {
                    com.jalvilia.lite.R.layout.view_receive_card
                } else {
                    com.jalvilia.lite.R.layout.view_send_card_num
                }
                addType<Header>(layout)

                onBind(CardBindHandler(this@setup))
                onClick(com.jalvilia.lite.R.id.iv_card_book_img, block = CardDetailClickHandler)
                onClick(com.jalvilia.lite.R.id.tv_present, block = SendCardClickHandler(this@CardRecordFragment))
            }
        }

        val mLayoutManager = GridLayoutManager(context, 2)
        // The header sits at position 0 and spans both columns, while each card takes one column;
        // position 0 gives 2 and position 3 gives 1.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }

        // This grid manager replaces the linear one set by linear() above.
        binding?.recordList?.layoutManager = mLayoutManager
        binding?.refreshLayout?.onRefresh {
            viewModel.refresh(recordType, taskId)

        }
        binding?.refreshLayout?.onLoadMore {
            val model = viewModel
            // The page index is raised before the launch, so the loader asks for the next page.
            model.pageIndex++
            model.setDataState(DataState.Loading)
            // 0: received cards, 1: given cards
            if (recordType == 0) {
                model.launch({ loadReceivedCards(model, taskId) }, CardRecordLoadMoreErrorHandler(model))
            } else if (recordType == 1) {
                model.launch({ loadGivenCards(model, taskId) }, CardRecordLoadMoreErrorHandler(model))
            }
        }
        binding?.refreshLayout?.setEmptyLayout(com.jalvilia.lite.R.layout.empty_view_purple)
        (binding?.recordList?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initView3() {
        super.initView3()
        viewModel.cards.observe(viewLifecycleOwner) {
            binding?.recordList?.models = it
        }

        viewModel.cardRecordResult.observe(viewLifecycleOwner) { rsp ->
            binding?.recordList?.bindingAdapter?.clearHeader()
            binding?.recordList?.bindingAdapter?.addHeader(Header(rsp.cardReceived, rsp.cardSend), animation = true)
        }

        // A "PresentCard" event, such as one sent after a card is given away, reloads the list
        // from the first page.
        NamedRegistry.getOrCreate("PresentCard", WordCard::class.java).observe(viewLifecycleOwner, Observer<WordCard> {
            viewModel.refresh(recordType, taskId)
        })
    }
}
