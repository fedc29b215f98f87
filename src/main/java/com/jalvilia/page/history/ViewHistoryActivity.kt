/*
 * Shows a history screen with two swipeable pages, book history and author history, under a title
 * bar whose back image closes the screen. initView gives a ViewPager2 an adapter over the two
 * fragments and links the tab strip to that pager. It then gives the strip an indicator and builds
 * one text tab per fragment. The titles in titleList and the fragments share index order, so tab 0
 * is books and tab 1 is authors.
 */
package com.jalvilia.page.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.lite.R
import com.jalvilia.page.history.author.ViewAuthorHistoryFragment
import com.jalvilia.page.history.read.ViewBookHistoryFragment
import com.jalvilia.storyon.databinding.ActivityReadHistoryBinding
import com.safedk.android.utils.Logger
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.KDTab
import tabtitle.GradientTextView

/**
 * 阅读历史记录
 */
class ViewHistoryActivity : BaseViewModelActivity<ViewHistoryVM, ActivityReadHistoryBinding>() {
    
        companion object {

            @JvmStatic
            fun start(context: Context) {
                // The explicit intent goes through startActivityLogged, so every launch through
                // start is logged before the activity opens.
                val starter = Intent(context, ViewHistoryActivity::class.java)
                startActivityLogged(context, starter)
            }
        
        const val DEFAULT_INDEX: Int = 0

        // 记录日志后再启动Activity，intent为空时不启动
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The log call comes before the null check, so a null intent is still logged but
            // nothing is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes2(): Int = R.layout.activity_read_history

    override fun getViewModelClass(): Class<ViewHistoryVM> = ViewHistoryVM::class.java

    override fun initView() {
        //返回按钮的事件
        binding.topTitleBinding.titleIvLeftImage.apply {
            setImageResource(R.drawable.back)
            visibility = View.VISIBLE
            setOnClickListener {
                finish()
            }
        }
        binding.topTitleBinding.titleTvTitle.setText(R.string.view_history)

        val titleList:MutableList<String> = mutableListOf(getString(R.string.books),getString(R.string.author))
        //标签页对应的fragment，和标签页标题文本相对应
        val fragments = mutableListOf(ViewBookHistoryFragment(), ViewAuthorHistoryFragment())
        // The adapter's page order is the fragment list's order, which must stay aligned with
        // titleList.
        binding.articlePager.adapter = VP2Adapter(this, fragments)
        // Linking the strip to the pager lets the tab selection follow the page the user swipes
        // to.
        binding.magicIndicator.setViewPager2(binding.articlePager)
        binding.magicIndicator.setTabMode(2)
        binding.magicIndicator.setContentAdapter(object : KDTabAdapter() {
            override fun createIndicator(): KDTabIndicator? {
                return KDRecIndicator(binding.magicIndicator).apply {
                    setCornerRadius(3f)
                    // 设置指示器的颜色
                    setColor(0xFF00C47D.toInt())
                    mode = 1
                    setIndicatorWidth(32f)
                    setStartInterpolator(AccelerateInterpolator())
                    setEndInterpolator(DecelerateInterpolator(2.0f))
                    setIndicatorHeight(5f)
                }
            }

            override fun getTabCount(): Int {
                // The tab count comes from the fragment list while the titles come from titleList.
                // If the two lists differ in length, titleList[index] throws for the missing
                // index.
                return fragments.size
            }

            override fun createTab(index: Int): KDTab {
                return GradientTextView(this@ViewHistoryActivity, titleList[index]).apply {
                    // 设置文本控件左右各添加16dp的padding
                    setHorizontalPadding(16f)
                    // 设置选中时候的文本颜色
                    setSelectedTextColor(Color.parseColor("#00c47d"))
                    // 设置未选中时候的文本颜色
                    setNormalTextColor(Color.parseColor("#777777"))
                    setOnClickListener {
                        // A tapped tab scrolls the pager to the same index with animation, so
                        // index 1 opens the author history page.
                        binding.articlePager.setCurrentItem(index, true)
                    }
                }
            }

        })
    }


    override fun initView2() {
    }

    override fun initData() {
    }
}
