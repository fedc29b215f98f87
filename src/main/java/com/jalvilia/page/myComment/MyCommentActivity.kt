/*
 * Hosts the user's own comments as two swipeable pages, book comments and paragraph comments,
 * under a tab strip. initView sets up the title bar and builds a title list and a fragment list in
 * matching order. It hands the fragments to a ViewPager2 adapter, then binds the tab layout to
 * that pager and supplies its indicator and tabs through an anonymous KDTabAdapter. That adapter
 * reads both lists, so their order and length must stay in step.
 */
package com.jalvilia.page.myComment

import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import github.xuqk.kdtablayout.KDTabAdapter
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.VP2Adapter
import com.jalvilia.lite.R
import com.jalvilia.page.myComment.fragment.book.MyBookCommentFragment
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import com.jalvilia.storyon.databinding.ActivityCommentBinding
import comment.ui.CommentTabClickListener
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import tabtitle.GradientTextView

class MyCommentActivity :
    BaseViewModelActivity<MyCommentVM, ActivityCommentBinding>() {
    override fun getViewModelClass(): Class<MyCommentVM> =
        MyCommentVM::class.java

    override fun initView() {
        binding.topTitleBar.titleIvLeftImage.setImageResource(R.drawable.back)
            .let { binding.topTitleBar.titleIvLeftImage.visibility = View.VISIBLE }
        binding.topTitleBar.titleIvLeftImage.setOnClickListener { finish() }
        binding.topTitleBar.titleTvTitle.setText(R.string.my_comments)
        // Titles are matched by position: index 0 labels the book page and index 1 the paragraph
        // page, the same order as the fragment list below.
        val mListTitle = mutableListOf(getString(R.string.books), getString(R.string.paragraph))
        val mStepTaskActList = mutableListOf<BaseRecyclerViewModelFragment<*, *>>()
        mStepTaskActList.add(MyBookCommentFragment())
        mStepTaskActList.add(MyParagraphCommentFragment())
        // VP2Adapter receives the fragment list, so page 0 is MyBookCommentFragment and page 1 is
        // MyParagraphCommentFragment.
        binding.vpArticle.adapter = VP2Adapter(
            this, mStepTaskActList
        )
        val magicIndicator = binding.magicIndicator
        val viewPager2 = binding.vpArticle
        // Links the tab layout to the pager so that tab positions map to page positions.
        magicIndicator.setViewPager2(viewPager2)
        binding.magicIndicator.setTabMode(2)
        magicIndicator.setContentAdapter(object : KDTabAdapter() {
            override fun createIndicator(): KDTabIndicator? {
                // A single rounded bar indicator, 3 high and 32 wide with corner radius 5, using
                // an accelerating start interpolator and a decelerating end interpolator with
                // factor 2.0.
                return KDRecIndicator(magicIndicator).apply {
                    setIndicatorHeight(3.0f)
                    setColor(-16726915)
                    mode = 1
                    setIndicatorWidth(32.0f)
                    setStartInterpolator(AccelerateInterpolator())
                    setEndInterpolator(DecelerateInterpolator(2.0f))
                    setCornerRadius(5.0f)
                }
            }

            override fun createTab(index: Int): KDTab {
                // The title is looked up by tab position, so a fragment list longer than the title
                // list would make this lookup throw IndexOutOfBoundsException.
                return GradientTextView(this@MyCommentActivity, mListTitle[index]).apply {
                    setHorizontalPadding(16.0f)
                    setSelectedTextColor(Color.parseColor("#00c47d"))
                    setNormalTextColor(Color.parseColor("#777777"))
                    // Each tab gets its own listener built with its index, so tab 0 and tab 1
                    // report different positions.
                    setOnClickListener(CommentTabClickListener(this@MyCommentActivity, index))
                }
            }

            // The tab count comes from the fragment list, which gives 2 tabs here, one per page.
            override fun getTabCount(): Int {
                return mStepTaskActList.size
            }
        })
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_comment
    }

    override fun initView2() {
        viewModel.apply {

        }
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
