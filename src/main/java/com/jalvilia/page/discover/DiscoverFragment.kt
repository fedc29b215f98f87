/*
 * Shows the discover screen, which has a banner, a tag area and a pager of tabs chosen by server
 * flags. lazyInit starts two loads through the view model, and initView wires up the tab
 * indicator, the banner and the pager. initView3 observes the view model's LiveData to drive the
 * state layout and rebuild the tabs. The pager adapter and the title adapter hold the same
 * fragments and titles lists, so the observer refills those lists in place and then notifies both
 * adapters. The indicator follows the pager through a page-change callback that passes on every
 * event.
 */
package com.jalvilia.page.discover

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.base.DataState
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.lite.R
import com.jalvilia.page.discover.telneFen.TelneFenFragment
import com.jalvilia.page.discover.hotBook.HotBookFragment
import com.jalvilia.page.discover.hotComment.HotCommentFragment
import com.jalvilia.storyon.databinding.FragmentDiscoverLayoutBinding
import app.discover.AppBarOffsetListener
import app.discover.BannerLifecycleObserver
import app.discover.DiscoverTitleAdapter
import app.discover.LoadInitInfoAction
import app.discover.LoadNovelTagsAction
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class DiscoverFragment :
    BaseViewModelFragment<DiscoverVM, FragmentDiscoverLayoutBinding>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutRes(): Int = R.layout.fragment_discover_layout
    private var titleAdapter: DiscoverTitleAdapter? = null
    var appBarOffset = 0

    /**
     * This list is shared by reference with VP2Adapter, and titles with DiscoverTitleAdapter; both
     * lists must keep the same length and order so that tab i names page i.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()

    override fun lazyInit() {
        with(getViewModel()) {
            // Init info is set before ShowContent; any failure shows the error state instead.
            launchSafe({ LoadInitInfoAction(this)() }, { dataStateLiveData.postValue(DataState.Error) })
            // A failed tag load is dropped silently and leaves the screen state unchanged.
            launchSafe({ LoadNovelTagsAction(this)() }, {})
        }
    }

    override fun initView() {
        // Without an attached activity the navigator and the adapters cannot be built, so none of
        // the view wiring runs.
        if (activity == null) return
        binding?.bannerView?.listener = null
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarOffsetListener(this))
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        titleAdapter = DiscoverTitleAdapter(activity, titles, binding?.viewPager)
        commonNavigator.adapter = titleAdapter
        binding?.magicIndicator?.navigator = commonNavigator
        lifecycle.addObserver(BannerLifecycleObserver(this))
        binding?.viewPager?.adapter = VP2Adapter(this, fragments)
        // Keep the tab indicator in sync with the pager
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                binding?.magicIndicator?.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding?.magicIndicator?.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding?.magicIndicator?.navigator?.onPageSelected(position)
            }
        })
        binding?.searchLayout?.setOnClickListener { }
    }

    override fun getViewModelClass(): Class<DiscoverVM> = DiscoverVM::class.java

    override fun initView3() {
        with(getViewModel()) {
            dataStateLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    DataState.Error -> binding?.stateLayout?.showError()
                    DataState.Loading -> binding?.stateLayout?.showLoading()
                    DataState.ShowContent -> binding?.stateLayout?.showContent()
                    else -> {}
                }
            }
            initInfoLiveData.observe(viewLifecycleOwner) {
                // A null or empty banner list hides both the banner and its divider line.
                if (!it.bannerItem.isNullOrEmpty()) {
                    binding?.bannerView?.visibility = View.VISIBLE
                    binding?.bannerLine?.visibility = View.VISIBLE
                    binding?.bannerView?.setBanners(it.bannerItem, 1)
                } else {
                    binding?.bannerView?.visibility = View.GONE
                    binding?.bannerLine?.visibility = View.GONE
                }
                // Each emission replaces the tabs with new fragment instances in a fixed order:
                // recently updated, then top comments, then author. For example, flags 1, 0, 1
                // give two tabs, recently updated and author. If no flag equals 1, the pager ends
                // up empty.
                fragments.clear()
                titles.clear()
                if (it.newestUpdateState == 1) {
                    fragments.add(HotBookFragment())
                    titles.add(getString(R.string.recently_updated))
                }
                if (it.hotCommentState == 1) {
                    fragments.add(HotCommentFragment())
                    titles.add(getString(R.string.top_comments))
                }
                if (it.authorRecommendState == 1) {
                    fragments.add(TelneFenFragment())
                    titles.add(getString(R.string.author))
                }
                // Both adapters must be notified after the two lists are rebuilt; otherwise the
                // indicator and the pager keep showing the old tab counts.
                titleAdapter?.notifyDataSetChanged()
                binding?.viewPager?.adapter?.notifyDataSetChanged()
            }
            novelTagLiveData.observe(viewLifecycleOwner) {
                binding?.setTagResponse(it)
            }
        }
    }
}
