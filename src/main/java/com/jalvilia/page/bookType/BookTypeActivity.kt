/*
 * Shows a paged list of novels for one recommendation code passed in through start(). initData
 * reads the code and the novel id list from the intent, picks the title by comparing the code with
 * the view model's codes, and starts the first load. The refresh layout's pull-to-refresh and
 * load-more handlers call the view model again with the same two values. initView2 pushes each
 * non-empty novelList emission into the RecyclerView's models.
 */
package com.jalvilia.page.bookType

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBinding

class BookTypeActivity : BaseRecyclerViewModelActivity<BookTypeActivityVM, ActivityBookTypeLayoutBinding>() {

    private lateinit var novelIdArray: ArrayList<String>
    var recommendCode: String? = null

    companion object{
        const val DEFAULT_FLAG = 0
        /**
         * initData reads both extras back under the keys "code" and "novelIdArray"; a null or
         * empty value for either one closes the screen.
         */
        fun start(context: Context,code: String?,novelIdArray: ArrayList<String>){
            context.startActivity(Intent(context, BookTypeActivity::class.java).
                apply {
                    putExtra("code",code)
                    putStringArrayListExtra("novelIdArray",novelIdArray)
                })
        }
    }

    override fun getRecyclerView(): RecyclerView? = binding.rvBookType

    override fun initData() {
        recommendCode = intent.getStringExtra("code")
        novelIdArray = intent.getStringArrayListExtra("novelIdArray") as ArrayList<String>
        // Returning here also skips loadRecommend, so no request is made unless both values are
        // present.
        if(recommendCode.isNullOrEmpty() || novelIdArray.isNullOrEmpty()){
            finish()
            return
        }
        // Any code other than these three leaves the title text as the layout sets it.
        if(recommendCode == viewModel.correctionCode){
            binding.topTitleBar.titleTvTitle.setText(R.string.error_correction1)
        }else if(recommendCode == viewModel.recentlyCode){
            binding.topTitleBar.titleTvTitle.setText(R.string.recently_updated)
        }else if(recommendCode == viewModel.limitFreeCode){
            binding.topTitleBar.titleTvTitle.setText(R.string.limit_free)
        }
        viewModel.loadRecommend(recommendCode!!, novelIdArray)
    }

    override fun initView() {
        binding.topTitleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.topTitleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.topTitleBar.titleIvLeftImage.setOnClickListener {
            finish()
        }
        val rvBookType: RecyclerView = binding.rvBookType
        rvBookType.linear()
        rvBookType.setup {
            // Repeated clicks within 1000 ms are ignored.
            clickThrottle = 1000
            addType<NovelBean>(R.layout.item_new_list_main_new)
            onBind(BookItemBinder(this@BookTypeActivity))
            onClick(R.id.ll_book_item, block = BookClickHandler(this@BookTypeActivity))
        }
        binding.rvBookType.layoutManager = LinearLayoutManager(this)
        binding.prlRoot.apply{
            onLoadMore {
                // The null check guards the !! below; each load reuses the id list read in
                // initData.
                if (recommendCode != null){
                    viewModel.loadMoreRecommend(recommendCode!!, novelIdArray)
                }
            }
            onRefresh {
                if (recommendCode != null){
                    viewModel.loadRecommend(recommendCode!!, novelIdArray)
                }
            }
        }
    }

    override fun initView2() {
        super.initView2()
        viewModel.novelList.observe(this) {
            // An empty list is never assigned, so rows already on screen stay in place when an
            // emission has no items.
            if(it.isNotEmpty()){
                binding.rvBookType.models = it
            }
        }

    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return binding.prlRoot
    }


    override fun getLayoutRes2(): Int {
        return R.layout.activity_book_type_layout
    }

    override fun getViewModelClass(): Class<BookTypeActivityVM> {
        return BookTypeActivityVM::class.java
    }
}
