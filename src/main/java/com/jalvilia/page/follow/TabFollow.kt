/*
 * Hosts the follow screen. It holds a two-page ViewPager2 for the bookshelf and followed authors,
 * linked to a KD tab layout with gradient text tabs and a sliding rectangle indicator, plus a top
 * banner ad and a read-minutes counter. lazyInit sets up the banner only when its ad position is
 * enabled, and onPause and onResume stop and restart its auto refresh. Each onResume also queries
 * the read reward on an IO coroutine and writes the returned minutes into the counter. A
 * Move_To_Tab_0 event from NamedRegistry returns the pager to the first page.
 */
package com.jalvilia.page.follow

import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.jalrafen.task.TabClickListener
import app.netcall.ReadRewardFetcher
import app.netcall.ResultCallback
import app.recommend.callbacks.ClickHandlers.SwitchClickListener
import app.registry.NamedRegistry
import github.xuqk.kdtablayout.KDTabAdapter
import com.example.mvvm.base.BaseFragment
import com.jalvilia.lite.R
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.storyon.databinding.FragmentTabFollowBinding
import com.jalvilia.util.LoginUtils
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.KDTab
import tabtitle.GradientTextView

class TabFollow : BaseFragment<FragmentTabFollowBinding>() {

    /**
     * Created once, on the first lazyInit that has an activity, and reused after that. It stays
     * null while the ad position is disabled, which turns the pause and resume toggles into
     * no-ops.
     */
    private var bannerAdUtil: BannerADUtil? = null
    override fun lazyInit() {
        // Any failure during ad setup leaves the page without a banner instead of propagating.
        try {
            if (ADUtil.isShowAdViewByCode("novel_follow_page_top")) {
                val bannerListBean = ADUtil.getAdListPositionResponse("novel_follow_page_top")
                if (bannerAdUtil == null) {
                    activity?.let {
                        bannerAdUtil = BannerADUtil(it, binding?.adViewLayout)
                    }
                }
                bannerAdUtil?.initBannerAd(
                    "novel_follow_page_top",
                    bannerListBean
                )
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    override fun initView() {
        // The order of this array sets the page order: index 0 is the bookshelf and index 1 is the
        // author page. createFragment and the position check below match it.
        val texts = arrayOf(
            resources.getString(R.string.tab_jalrafen),
            resources.getString(R.string.author)
        )

        binding?.followPager?.let { pager ->
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        JalraFenFragment()
                    } else {
                        AuthorFollowFragment()
                    }
                }

                override fun getItemCount(): Int = texts.size
            }
        }

        // binding!! assumes the binding is present whenever the tab layout is.
        binding?.tabLayout?.setViewPager2(binding!!.followPager)
        binding?.tabLayout?.setTabMode(0)
        binding?.tabLayout?.contentAdapter = object : KDTabAdapter() {
            // The tab count and the pager item count both come from texts, so there are always as
            // many tabs as pages.
            override fun getTabCount(): Int {
                return texts.size
            }

            override fun createTab(position: Int): KDTab? {
                // No tab is created while the fragment has no context.
                val context = context ?: return null
                val textView = GradientTextView(context, texts[position])
                textView.setHorizontalPadding(16f)
                textView.selectedTextColor = Color.parseColor("#00c47d")
                textView.normalTextColor = Color.parseColor("#777777")
                // Each tab sends its click with its own position.
                textView.setOnClickListener(TabClickListener(this@TabFollow, position, 0))
                return textView
            }

            override fun createIndicator(): KDTabIndicator? {
                val layout = binding?.tabLayout!!
                val fieldWriter = KDRecIndicator(layout)
                fieldWriter.setIndicatorHeight(3f)
                fieldWriter.setColor(-16726915)
                fieldWriter.mode = 1
                fieldWriter.setIndicatorWidth(32f)
                // The start edge uses an accelerating curve and the end edge a decelerating one
                // with factor 2.
                fieldWriter.setStartInterpolator(AccelerateInterpolator())
                fieldWriter.setEndInterpolator(DecelerateInterpolator(2.0f))
                return fieldWriter
            }
        }
        binding?.followPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Switching to the author page runs the login check with the current context.
                if (position == 1) {
                    context?.let {
                        LoginUtils.isLoggedIn(it)
                    }
                }
            }
        })
        binding?.historyJalrafenIcon?.setOnClickListener(SwitchClickListener(this, 1))
        binding?.addJalrafenIcon?.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.BookCityOrDismissClickListener(this, 1)
        )
        // Any value posted under this name moves the pager back to defaultTabIndex.
        NamedRegistry.getOrCreate("Move_To_Tab_0", Any::class.java).observe(this,
            Observer<Any> {
                binding?.followPager?.currentItem = defaultTabIndex
            })

        // The counter shows 0 until the query in onResume returns.
        binding?.readMinuteText?.text = getString(R.string.read_minute, "0")
        binding?.readMinuteLayout?.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.ScreenActionClickListener(this, 1)
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the banner refreshes only while the page is in the foreground.
        bannerAdUtil?.setAutoRefreshEnabled(false)
    }

    override fun onResume() {

        super.onResume()
        bannerAdUtil?.setAutoRefreshEnabled(true)

        val req = QueryReadRewardReq()
        val callback = object :ResultCallback{
            override fun onResult(obj: Any?) {
                // A response of any other type throws here, and a null response leaves the
                // displayed count unchanged.
                val resp = obj as QueryReadRewardResp?
                if(resp!=null){
                    binding?.readMinuteText?.text = getString(R.string.read_minute, resp.readMinute.toString())
                }
            }

        }

        // The fetch runs on the IO dispatcher, in a new scope created on every resume.
        CoroutineScope(Dispatchers.IO).launch { ReadRewardFetcher(callback, req).fetch() }

    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_tab_follow

    companion object {
        /**
         * Index of the bookshelf page, used when the Move_To_Tab_0 event arrives.
         */
        const val defaultTabIndex = 0
    }
}
