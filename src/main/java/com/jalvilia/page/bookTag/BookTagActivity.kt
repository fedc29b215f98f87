/*
 * Shows the novels belonging to one label, whose id arrives as the "labelId" intent extra.
 * initData reads the id, closes the screen if it is missing or empty, and otherwise starts a load
 * on the view model. Pull-to-refresh in initView repeats that load. initView2 observes the view
 * model's tagData and turns each value into the title text and either the list content or the
 * empty state.
 */
package com.jalvilia.page.bookTag

import LIIL.BookTagErrorHandler
import LIIL.BookTagLoader
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBinding

class BookTagActivity : BaseRecyclerViewModelActivity<BookTagVM, ActivityBookTypeLayoutBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Adapter configuration applied by setup: taps are throttled to one per 1000 ms, every
     * NovelBean model uses the list item layout, rows are filled by BookTagItemBinder, and taps on
     * the book row go to BookTagItemClickHandler.
     */
    private object BookTagListSetup : (BindingAdapter, RecyclerView) -> Unit {
        override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
            p1.clickThrottle = 1000L
            p1.addType<NovelBean>(R.layout.item_new_list_main_new)
            p1.onBind(BookTagItemBinder)
            p1.onClick(R.id.ll_book_item, block = BookTagItemClickHandler)
        }
    }

    var labelId: String? = null

    override fun getRecyclerView(): RecyclerView? = binding.rvBookType

    override fun initData() {
        labelId = intent.getStringExtra("labelId")
        // Leaving here before any load means the non-null assertion below cannot throw.
        if (labelId.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.launchSafe({ BookTagLoader(viewModel, labelId!!)() }, { BookTagErrorHandler(viewModel)(it) })
    }

    override fun initView() {
        binding.topTitleBar.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding.topTitleBar.titleIvLeftImage?.visibility = View.VISIBLE
        binding.topTitleBar.titleIvLeftImage?.setOnClickListener {
            finish()
        }
        binding.rvBookType.setHoverLinearLayout()
        binding.rvBookType.setup(BookTagListSetup)

        binding.rvBookType.layoutManager = LinearLayoutManager(this)
        // Reloads with the current labelId, and does nothing while it is still null.
        binding.prlRoot.onRefresh {
            labelId?.let {
                viewModel.launchSafe({ BookTagLoader(viewModel, it)() }, { BookTagErrorHandler(viewModel)(it) })
            }
        }
    }

    override fun initView2() {
        super.initView2()
        val mData = viewModel.tagData
        mData.observe(this@BookTagActivity) {
            it?.let { data ->
                data.tagName?.let { tagName ->
                    binding.topTitleBar.titleTvTitle.text = tagName
                }

                // An empty list, like a null value, shows the empty state; otherwise the rows are
                // replaced with the new list.
                if (data.novelTagList.isNotEmpty()) {
                    binding.prlRoot.showContent()
                    binding.rvBookType.setModels(data.novelTagList)
                } else {
                    binding.prlRoot.showEmpty()
                }
            } ?: run {
                binding.prlRoot.showEmpty()
            }
        }
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_book_type_layout
    }

    override fun getViewModelClass(): Class<BookTagVM> {
        return BookTagVM::class.java
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return binding.prlRoot
    }
}
