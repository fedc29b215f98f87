/*
 * Shows a two-pane ranking screen: a left list of ranking categories and a main list of ranked
 * novels for the selected category. On lazy init a loader fills the view model's rankMembers. Its
 * observer copies them into the list behind RankListAdapter and posts the first code on the
 * "select_rank_name" channel. That channel's observer updates the header titles and calls
 * RankVM.fetchRanking, whose rankTabs result fills the main list.
 */
package com.jalvilia.page.rank

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.download.ClickDispatcher
import app.registry.NamedRegistry
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.NovelRankingMemberRespChild
import com.jalvilia.page.rank.adapter.RankListAdapter
import com.jalvilia.storyon.databinding.FragmentRankBinding

class RankFragment : BaseRecyclerViewModelFragment<RankVM, FragmentRankBinding>() {

    /**
     * This fragment owns this list and hands it to RankListAdapter, so it is changed in place and
     * the adapter is notified rather than replaced.
     */
    private val rankMembers = mutableListOf<NovelRankingMemberRespChild>()

    /**
     * Holds the code of the ranking on screen; while it is null, pull-to-refresh and the refresh
     * event do nothing.
     */
    var selectedRankName: String? = null
    /**
     * It must be assigned in initView before the rankMembers observer fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rankListAdapter: RankListAdapter

    override fun getLayoutRes(): Int = R.layout.fragment_rank

    override fun getViewModelClass(): Class<RankVM> = RankVM::class.java

    override fun getRecyclerView(): RecyclerView? =
        binding?.commonRecyclerView

    override fun getRefreshLayout(): PageRefreshLayout? =
        binding?.pageRefreshLayout

    override fun lazyInit() {

        val vm = viewModel
        // On failure only the loading flag is cleared; no empty state is shown.
        vm.launchSafe(
            block = RankMembersLoader(vm),
            onError = {
                vm.setLoading(false)
            }
        )

        NamedRegistry.getOrCreate("select_rank_name", String::class.java)
            .observe(viewLifecycleOwner) {
                selectedRankName = it
                if (it != null) {
                    // Every member is scanned, so if two share a code the last one sets the
                    // titles, and if none matches the old titles stay.
                    rankMembers.forEach { child ->
                        if (selectedRankName == child.code) {
                            binding?.titleText1?.text = child.fullName
                            binding?.titleText2?.text = child.description
                        }
                    }
                    viewModel.fetchRanking(it)
                }
            }

        // Re-post the current selection so the selected ranking is loaded again
        NamedRegistry.getOrCreate("Refresh_Book_City_Tab", String::class.java)
            .observe(viewLifecycleOwner) {
                selectedRankName?.let {
                    NamedRegistry.getOrCreate("select_rank_name", String::class.java)
                        .post(it)
                }
            }
    }

    override fun initView() {

        binding?.commonRecyclerView?.let {
            it.linear()
            it.setup {
                clickThrottle = 1000L
                addType<NovelBean>(R.layout.item_rank_tab)
                addType<String>(R.layout.item_rank_title)
                onBind(RankItemBinder(this@RankFragment))
            }
        }
        binding?.commonRecyclerView?.layoutManager = LinearLayoutManager(context)
        rankListAdapter = RankListAdapter(rankMembers)
        binding?.leftRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.leftRecyclerView?.adapter = rankListAdapter

        binding?.pageRefreshLayout?.onRefresh {
            selectedRankName?.let {
                viewModel.fetchRanking(it)
            }
        }
        // Each fetch returns a whole ranking, so paging is switched off.
        binding?.pageRefreshLayout?.setEnableLoadMore(false)

        binding?.searchIcon?.setOnClickListener(ClickDispatcher(this, 6))
    }

    override fun initView3() {
        super.initView3()
        viewModel.rankTabs.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding?.commonRecyclerView?.models = it
                // A new ranking starts at the top instead of keeping the earlier scroll offset.
                binding?.commonRecyclerView?.scrollToPosition(DEFAULT_POSITION)
            } else {
                binding?.pageRefreshLayout?.showEmpty()
            }
        }

        viewModel.rankMembers.observe(viewLifecycleOwner) {
            // An empty or null list is ignored, which also guarantees that it[0] below exists.
            if (viewModel.rankMembers.value.isNullOrEmpty()) return@observe
            rankMembers.clear()
            rankMembers += it
            rankListAdapter.notifyDataSetChanged()
            // The first member becomes the default selection; members with codes A, B and C select
            // A and trigger a fetch for A.
            selectedRankName = it[0].code
            NamedRegistry.getOrCreate("select_rank_name", String::class.java)
                .post(selectedRankName)
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
