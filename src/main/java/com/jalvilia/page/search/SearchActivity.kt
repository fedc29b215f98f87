/*
 * Runs the novel search page: it wires the input box, history tags, a result list and a refresh
 * layout to SearchVM, and reacts to its LiveData. Searches start from the keyboard search action,
 * a history tag tap, or a pull-to-refresh, and all go through searchNovel, which launches
 * SearchExecutor with the current input text. History, tags, result pages and finish flags come
 * back through observers registered in initView2, which fill searchHistory or the recyclers and
 * switch panel visibility. updateViewState chooses between the history panel and the search bar
 * from the input text and the one-shot isSearching flag.
 */
package com.jalvilia.page.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hooks.ClickDispatchListener
import app.hooks.ClickHandler
import app.hooks.ClickHandler2
import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup
import app.search.task.LoadMoreFailHandler
import app.search.task.SearchErrorHandler
import app.search.task.handleSearchError2
import app.search.task.SearchExecutor
import app.search.task.loadSearchHistory
import app.search.task.loadSearchNovels
import app.search.task.loadSearchTags
import app.search.task.TopSearchLoader
import app.utils.Utils
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.search.SharedClickListener
import com.lxj.xpopup.util.KeyboardUtils
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchActivity : BaseRecyclerViewModelActivity<SearchVM, ActivitySearchDataBindingBinding>() {
    /**
     * Built in initView over searchHistory, so the list must be changed in place and then
     * notifyDataChanged called; replacing the list would detach the adapter.
     */
    var tagAdapter: TagAdapter<*>? = null
    var searchHistory: MutableList<String> = ArrayList()
    /**
     * Starts true so the first updateViewState call shows the history panel even when the input
     * already holds text.
     */
    var isSearching = true
    /**
     * Set from the novel_name extra or the observed tag; used as the query when the search action
     * fires on an empty input.
     */
    var novelName: String = ""
    /**
     * Keyword of the previous searchNovel call, compared there to decide whether old results are
     * cleared.
     */
    var lastKeyword = ""

    /**
     * Example: with input "abc" and isSearching true, the first call shows history and clears the
     * flag; a second call with "abc" hides history and shows the search bar.
     */
    fun updateViewState() {
        if (TextUtils.isEmpty(binding.searchInput.text.toString()) || isSearching) {
            isSearching = false
            if (binding.historyLayout != null) {
                // Both branches show the history panel; an empty history only hides resultLayout
                // as well.
                if (CollectionUtils.isEmpty(searchHistory)) {
                    binding.historyLayout.visibility = View.VISIBLE
                    binding.resultLayout?.visibility = View.GONE
                    binding.tipText?.visibility = View.GONE
                } else {
                    binding.historyLayout.visibility = View.VISIBLE
                    binding.resultLayout?.visibility = View.VISIBLE
                    binding.tipText?.visibility = View.GONE
                }
            }

            binding.searchBarLayout?.visibility = View.GONE
        } else {
            binding.historyLayout?.visibility = View.GONE
            binding.searchBarLayout?.visibility = View.VISIBLE
        }
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return binding.refreshLayout
    }

    override fun initData() {
        // Loads the top-search list once; failures go to handleSearchError2.
        viewModel.launchSafe({ TopSearchLoader(viewModel)() }, { handleSearchError2(it) })
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding.hotRecycler
    }

    override fun initView() {

        binding.deleteImage.setOnClickListener(SharedClickListener(this, 5))
        tagAdapter = object : TagAdapter<String>(searchHistory) {
            override fun getView(parent: FlowLayout, i: Int, item: String): View {
                val tv = LayoutInflater.from(parent.context).inflate(
                    R.layout.tv,
                    binding.tagLayout,
                    false
                ) as TextView
                tv.text = item
                return tv
            }
        }
        binding.tagLayout.setAdapter(tagAdapter)
        binding.tagLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, i: Int, parent: FlowLayout): Boolean {
                // Consumes rapid repeat taps on the same view id so the same search is not
                // launched twice.
                if (Utils.isRapidCallOfType(view.id)) return true
                binding.searchInput.setText(searchHistory[i])
                binding.searchInput.setSelection(searchHistory[i].length)
                // searchNovel reads the input text, so the tag text must be set before it runs.
                searchNovel()
                updateViewState()
                KeyboardUtils.hideSoftInput(binding.searchInput)
                return true
            }
        })

        binding.searchImage.setOnClickListener(ClickDispatchListener(this, 8))
        binding.emptyText.setOnClickListener(ClickHandler2(this, 11))
        binding.backImage.setOnClickListener(ClickHandler(this, 11))

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    binding.backImage.visibility = View.GONE
                    updateViewState()
                } else {
                    binding.backImage.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) = Unit
        })

        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false lets other IME actions keep their default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
                // An empty box falls back to novelName, so pressing search can repeat the preset
                // keyword.
                if (TextUtils.isEmpty(binding.searchInput.text.toString())) {
                    binding.searchInput.setText(novelName)
                }
                binding.searchInput.setSelection(binding.searchInput.text.toString().length)
                searchNovel()
                updateViewState()
                KeyboardUtils.hideSoftInput(binding.searchInput)
                return true
            }
        })

        // Fills historyLiveData; errors have no handler here.
        viewModel.launchSafe({ loadSearchHistory(viewModel) }, null)

        binding.hotRecycler.setHoverLinearLayout()
        binding.hotRecycler.setup {
            // Ignores item clicks within 1000 ms of the previous one.
            clickThrottle = 1000L
            addType<NovelBean>(R.layout.item_search_book_by_keyword)
            onBind(SearchResultBinder(this@SearchActivity))
            onClick(R.id.ll_book_item, block = SearchResultClickHandler)
        }

        binding.refreshLayout.onRefresh {
            searchNovel()
        }

        binding.refreshLayout.onLoadMore {
            // Loads the next page for whatever the input holds now, not lastKeyword; a failure
            // goes to LoadMoreFailHandler.
            viewModel.launchSafe({ loadSearchNovels(viewModel, binding.searchInput.text.toString()) }, { LoadMoreFailHandler(viewModel)(it) })
        }

        binding.refreshLayout.onEmpty(EmptyStateInitializer)

        // The extra is assumed non-null once present; a null value throws at the !! below.
        if (intent.hasExtra("novel_name")) {
            novelName = intent.getStringExtra("novel_name")!!
            binding.setKeyword(novelName)
        }

        // Recommended tags are fetched only when no novel name was preset.
        if (novelName.isEmpty()) {
            viewModel.launchSafe({ loadSearchTags(viewModel) }, null)
        }
    }

    override fun initView2() {
        super.initView2()
        // Each observer reads the LiveData's value again instead of the lambda argument; a null
        // value leaves the screen unchanged.
        viewModel.tagLiveData.observe(this) {
            viewModel.tagLiveData.value?.let {
                novelName = it.name
                binding.setKeyword(it.name)
            }
        }
        viewModel.historyLiveData.observe(this) {
            viewModel.historyLiveData.value?.let {
                this.searchHistory.clear()
                val contentList = it.contentList
                // A null entry in contentList throws NullPointerException because of the !! below.
                for (contentBean in contentList) {
                    this.searchHistory.add(contentBean!!.content)
                }
                this.tagAdapter?.notifyDataChanged()
                this.updateViewState()
            }
        }

        viewModel.refreshNovelListLiveData.observe(this) {
            try {
                binding.hotRecycler.setModels(viewModel.refreshNovelListLiveData.value)
                KeyboardUtils.hideSoftInput(binding.searchInput)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        // A true value clears the local history and refreshes the tags and panel state; false does
        // nothing.
        viewModel.refreshFinishLiveData.observe(this){
            val isFinished = viewModel.refreshFinishLiveData.value as Boolean
            if (isFinished) {
                this.searchHistory.clear()
                this.tagAdapter?.notifyDataChanged()
                this.updateViewState()
            }
        }


        viewModel.loadMoreNovelListLiveData.observe(this) {
            // Every emission builds a new three-column grid and adapter rather than appending to
            // the old one.
            val searchNovelList = it as MutableList<NovelBean>
            binding.searchRecycler.layoutManager = GridLayoutManager(this, 3)
            binding.searchRecycler.adapter = TopSearchedNovelsAdapter(searchNovelList)
            binding.cancelText.visibility = View.VISIBLE
        }

        viewModel.loadMoreFinishLiveData.observe(this){
            // True shows the tip text with history and hides results; false does the opposite and
            // shows the search bar.
            val isError = viewModel.loadMoreFinishLiveData.value as Boolean
            if (isError) {
                binding.resultLayout?.visibility = View.GONE
                binding.tipText?.visibility = View.VISIBLE
                binding.historyLayout?.visibility = View.VISIBLE
                binding.searchBarLayout?.visibility = View.GONE
            } else {
                binding.resultLayout?.visibility = View.VISIBLE
                binding.tipText?.visibility = View.GONE
                binding.historyLayout?.visibility = View.GONE
                binding.searchBarLayout?.visibility = View.VISIBLE
            }
        }

    }

    fun searchNovel() {
        // Only a changed keyword clears the hot list first, so re-running the same keyword keeps
        // its shown results until new ones arrive.
        if (lastKeyword != binding.searchInput.text.toString()) {
            lastKeyword = binding.searchInput.text.toString()
            binding.hotRecycler.setModels(null)
        }
        viewModel.launchSafe({ SearchExecutor(viewModel, binding.searchInput.text.toString())() }, { SearchErrorHandler(viewModel)(it) })
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_search_data_binding
    }

    override fun getViewModelClass(): Class<SearchVM> {
        return SearchVM::class.java
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
