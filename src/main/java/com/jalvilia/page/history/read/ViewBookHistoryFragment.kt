/*
 * Shows the user's reading history as a paged list and turns a tap on an entry into opening the
 * reader. Refresh and onResume reset pageIndex to 1 and reload, while load-more raises it and
 * appends. A row tap stores selectNovelId and fetches the novel detail. The novelDetail observer
 * then fetches a chapter, and the chapter observer saves the novel with its chapter position and
 * launches ReadActivity. selectNovelId is the only link between these steps, so each step reads
 * whichever novel was tapped last.
 */
package com.jalvilia.page.history.read

import app.registry.NamedRegistry

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.MyReadHistoryBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FragmentViewHistoryBinding
import com.jalvilia.util.SharedDataMap
import com.jalvilia.widget.RoundImageView
import app.history.fetchChapter
import app.history.DecrementLoadingLambda
import app.history.HistoryOrReadObserver
import app.history.LoadErrorLambda
import app.history.fetchNovelDetail
import app.history.appendReadHistory
import app.history.loadReadHistory
import app.listeners.ItemClickListener
import kotlin.jvm.internal.Ref
import app.recyclerview.getBindingAdapter
import app.recyclerview.setHoverLinearLayout
import com.drake.brv.utils.setup

import app.storage2.NovelCache
import app.taskcenter.listener.TimeTaskListener

class ViewBookHistoryFragment : BaseRecyclerViewModelFragment<ViewBookHistoryVM, FragmentViewHistoryBinding>() {

    /**
     * Searched by novelId when loadingState turns true, so the matching entry can be marked as
     * collected.
     */
    var histories: MutableList<MyReadHistoryBean> = ArrayList()

    override fun getViewModelClass(): Class<ViewBookHistoryVM> =
        ViewBookHistoryVM::class.java

    override fun getLayoutRes(): Int =
        R.layout.fragment_view_history

    override fun getRefreshLayout(): PageRefreshLayout? =
        binding?.pageRefreshLayout

    override fun getRecyclerView(): RecyclerView? =
        binding?.historyRecyclerView

    override fun lazyInit() {
        // autoRefresh fires the onRefresh handler registered in initView, which loads the first
        // page.
        binding?.pageRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        binding?.pageRefreshLayout?.onRefresh {
            // Reset before launching so loadReadHistory requests page 1 rather than continuing
            // from the last loaded page.
            viewModel.pageIndex = 1
            viewModel.launchList({ loadReadHistory(viewModel) }, LoadErrorLambda(viewModel))
        }
        binding?.pageRefreshLayout?.onLoadMore {
            // Incremented before launching, so appendReadHistory asks for the next page; failures
            // go to DecrementLoadingLambda, not the refresh error handler.
            viewModel.pageIndex++
            viewModel.launchList({ appendReadHistory(viewModel) }, DecrementLoadingLambda(viewModel))
        }
        binding?.historyRecyclerView?.setHoverLinearLayout()?.setup {
            // BRV ignores repeat clicks on a row within 1000 ms, so a double tap does not start
            // two detail fetches.
            clickThrottle = 1000L
            addType<MyReadHistoryBean>(R.layout.item_new_list)
            onBind {
                val model = getModel<MyReadHistoryBean>()

                findView<TextView>(R.id.tv_bookname).text = model.name
                findView<TextView>(R.id.tv_bookdesc).text = model.title
                findView<TextView>(R.id.tv_bookauthor).text = model.author
                // Only the exact value "1" shows the gray continue-reading style with listener
                // mode 1; anything else, including null or empty, shows the green add-to-shelf
                // style with a mode 2 listener from another package.
                if (!TextUtils.isEmpty(model.isCollect) && model.isCollect == "1") {
                    val tv = findView<TextView>(R.id.tv_addBookshelf)
                    tv.text = getString(R.string.continue_reading)
                    tv.setTextColor(resources.getColor(R.color.gray_A3A3A3))
                    tv.background = resources.getDrawable(R.drawable.shape_white_bg_graybbb_line)
                    tv.setOnClickListener(ItemClickListener(this@ViewBookHistoryFragment, Ref.ObjectRef<MyReadHistoryBean>().apply { element = model }, 1))
                } else {
                    val tv = findView<TextView>(R.id.tv_addBookshelf)
                    tv.text = getString(R.string.string_addBookShelf)
                    tv.setTextColor(resources.getColor(R.color.color_009018))
                    tv.background = resources.getDrawable(R.drawable.shape_white_bg_green_line)
                    tv.setOnClickListener(app.author.follow.ItemClickListener(this@ViewBookHistoryFragment, Ref.ObjectRef<MyReadHistoryBean>().apply { element = model }, 2))
                }
                // The same view is cast to ImageView for Glide and to RoundImageView below, so the
                // item layout must use a RoundImageView here.
                val roundImageView = findView<View>(R.id.iv_book)
                // The image loads only while the fragment has an activity, but the exclusive icon
                // below is set either way.
                activity?.let {
                    Glide.with(it)
                        .load(model.photo)
                        .placeholder(R.drawable.ic_book_list_default)
                        .error(R.drawable.ic_book_list_default)
                        .into(roundImageView as ImageView)
                }
                (roundImageView as RoundImageView).apply {
                    // The icon shows only when contractOnlyOne equals 1; invalidate redraws it for
                    // the recycled view.
                    showExclusiveIcon = model.contractOnlyOne == 1
                    invalidate()
                }
            }
            onClick(R.id.ll_root) {
                val model = getModel<MyReadHistoryBean>()
                // Stored before the fetch because the novelDetail and chapter observers read
                // selectNovelId, not this row's model.
                selectNovelId = model.novelId
                viewModel.launchSafe({ fetchNovelDetail(viewModel, model.novelId.toString()) })
            }
        }
        binding?.pageRefreshLayout?.onEmpty {
            TimeTaskListener.setTextFromResource(this, R.string.read_novels_will_show_here, findViewById<TextView>(R.id.tv_null))
        }
    }

    /**
     * -1 means no row has been tapped yet.
     */
    var selectNovelId: Long = -1L

    override fun initView3() {
        super.initView3()
        viewModel.historyList.observe(viewLifecycleOwner, HistoryOrReadObserver(this, 0))
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // Posts an empty string on the "Refresh_Book_Rack" channel, then flips the tapped
                // entry to collected.
                NamedRegistry.getOrCreate("Refresh_Book_Rack", String::class.java).post("")
                val myReadHistoryBean = histories.firstOrNull { it.novelId == selectNovelId }
                myReadHistoryBean?.isCollect = "1"
                // A full rebind makes the tapped row switch to the continue-reading button.
                binding?.historyRecyclerView?.getBindingAdapter()?.notifyDataSetChanged()
            }
        }
        viewModel.novelDetail.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Runs only for non-null detail and uses the stored selectNovelId with an empty
                // string as the third argument.
                viewModel.launchSafe({ fetchChapter(viewModel, selectNovelId.toString(), "") })
            }
        }
        viewModel.chapter.observe(viewLifecycleOwner) { chapter ->
            if (chapter != null && !viewModel.novelDetail.value?.chapterList.isNullOrEmpty()) {
                (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)["chapterBeans"] = viewModel.novelDetail.value!!.chapterList
                // If the novel is already cached, its lastReadPosition is kept so the reader
                // resumes where it stopped.
                val saveNovel = NovelCache.getInstance().loadNovel(chapter.novelId)
                if (saveNovel != null) {
                    viewModel.novelDetail.value!!.novelInfo.lastReadPosition = saveNovel.lastReadPosition
                }
                // Chapter number and id are written before saveNovel, so the cache holds the
                // chapter being opened.
                viewModel.novelDetail.value!!.novelInfo.histtoryChapterNum = chapter.chapterNo
                viewModel.novelDetail.value!!.novelInfo.setHistoryChapterId(chapter.novelChapterId)
                NovelCache.getInstance().saveNovel(viewModel.novelDetail.value!!.novelInfo)
                context?.let {
                    // Without a context nothing launches, though the cache has already been
                    // updated.
                    ReadActivity.launch(it, viewModel.novelDetail.value!!.novelInfo)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, on top of the autoRefresh from lazyInit.
        viewModel.pageIndex = 1
        viewModel.launchList({ loadReadHistory(viewModel) }, LoadErrorLambda(viewModel))
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
