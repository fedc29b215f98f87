/*
 * Shows the user's book rack as a three-column grid of NovelBean items and opens the reader when a
 * book is chosen. Pull-to-refresh and the rack events from NamedRegistry call viewModel.reload(),
 * and paging goes through JalraFenLoadMore. The view model's rackList fills bookList, the list
 * that the adapter shows and that the long-click handler reads. When a detail arrives, the
 * fragment fetches its chapters. When a chapter arrives, it merges saved reading progress from
 * NovelCache and launches ReadActivity.
 */
package com.jalvilia.page.follow

import app.registry.NamedRegistry

import androidx.recyclerview.widget.GridLayoutManager
import app.jalrafen.task.JalraFenLoadMore
import app.jalrafen.task.ChapterFetcher
import app.jalrafen.task.LoadFailHandler
import app.jalrafen.task.NoOpErrorHandler
import app.recyclerview.setHoverLinearLayout
import app.recyclerview.setModels
import com.drake.brv.utils.setup

import app.storage2.NovelCache
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FragmentJalraFenBinding
import com.jalvilia.util.SharedDataMap

/**
 * 书架
 */
class JalraFenFragment : BaseRecyclerViewModelFragment<JalraFenViewModel, FragmentJalraFenBinding>() {

    override fun getViewModelClass(): Class<JalraFenViewModel> {
        return JalraFenViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_book_rack
    }

    override fun getRefreshLayout(): com.drake.brv.PageRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun lazyInit() {
        // autoRefresh fires the onRefresh callback set in initView, so the first load takes the
        // same reload path as a manual pull.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun getRecyclerView(): androidx.recyclerview.widget.RecyclerView? {
        return binding?.jalraFenList
    }

    override fun initView() {
        binding?.run {
            refreshLayout.onRefresh {
                viewModel.reload()
            }
            // page is raised before launch, so JalraFenLoadMore reads the next page number from
            // the view model; a failure is passed to LoadFailHandler.
            refreshLayout.onLoadMore {
                // next page
                viewModel.page++
                viewModel.launch({ JalraFenLoadMore(viewModel).load() }, { LoadFailHandler(viewModel).handle(it) })
            }
            jalraFenList.setHoverLinearLayout()
            jalraFenList.setup {
                clickThrottle = 1000L
                addType<NovelBean>(R.layout.item_jalrafen)

                onBind {
                    JalraFenBindHandler(this@JalraFenFragment)(this)
                }

                onClick(R.id.ll_root) {
                    JalraFenItemClickHandler(this@JalraFenFragment)(this, modelPosition)
                }

                // The long-click handler runs first. If the pressed item is not yet editing, every
                // item is flagged isEdit and the models are set again so each row rebinds in edit
                // mode. Pressing again while editing changes no flags.
                onLongClick(R.id.ll_root) {
                    val position = modelPosition
                    JalraFenLongClickHandler(this@JalraFenFragment)(this, position)
                    val novelInfo = bookList[position]
                    val isEdit = novelInfo.isEdit
                    if (!isEdit) {
                        bookList.forEach {
                            it.isEdit = true
                        }
                        models = bookList
                    }

                }

            }

            // This is assigned after setup, so the grid replaces the layout manager set by
            // setHoverLinearLayout.
            jalraFenList.layoutManager = GridLayoutManager(activity, 3)
        }

    }

    /**
     * The fragment owns this list, and both the rackList observer and the long-click handler use
     * it.
     */
    val bookList = mutableListOf<NovelBean>()
    override fun initView3() {
        super.initView3()
        viewModel.run {
            rackList.observe(viewLifecycleOwner) {
                // The list is refilled in place, not replaced, because the long-click handler
                // indexes this same list by modelPosition.
                bookList.clear()
                bookList.addAll(it)
                // placeholder entry with novelId -1 at the end of the rack
                if (it.all { it.novelId != -1L }) {
                    bookList.add(NovelBean().apply { novelId = -1 })
                }

                binding?.jalraFenList?.setModels(bookList)
            }

            // Each new detail starts a chapter fetch behind a loading indicator; errors go to
            // NoOpErrorHandler.
            detailLiveData.observe(viewLifecycleOwner) {
                viewModel.launchWithLoading({ ChapterFetcher(viewModel, it.novelInfo.novelId.toString()).fetch() }, { NoOpErrorHandler().handle(it) })

            }

            chapterLiveData.observe(viewLifecycleOwner) { chapter ->
                val detailInfo = viewModel.detailLiveData.value

                var chapterList = detailInfo?.chapterList
                (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)["chapterBeans"] = chapterList
                val novelInfo = detailInfo?.novelInfo
                val onLineBook = novelInfo?.let {
                    NovelCache.getInstance().loadNovel(it.novelId)
                }
                // If the cache has the novel, its saved position and chapter number take priority.
                // Otherwise the number comes from this chapter. The history chapter id is set from
                // this chapter either way.
                if (onLineBook != null) {
                    // onLineBook is non-null only when novelInfo was non-null, so this assertion
                    // holds.
                    novelInfo!!.lastReadPosition = onLineBook.lastReadPosition
                    novelInfo.histtoryChapterNum = onLineBook.histtoryChapterNum
                } else {
                    novelInfo?.histtoryChapterNum = chapter.chapterNo
                }
                novelInfo?.setHistoryChapterId(chapter.novelChapterId)
                // With no context, for example after detach, the reader is not launched.
                this@JalraFenFragment.context?.let {
                    ReadActivity.launch(
                        it,
                        novelInfo,
                    )
                }

            }

            novelLiveData.observe(viewLifecycleOwner) {
                // A novel sent here opens the reader directly, with no chapter fetch.
                this@JalraFenFragment.context?.let { it1 -> ReadActivity.launch(it1, it) }
            }
        }


        // Each of these three named events reloads the rack.
        NamedRegistry.getOrCreate("Refresh_Book_Rack", Any::class.java).observe(viewLifecycleOwner) {
            viewModel.reload()
        }
        NamedRegistry.getOrCreate("Login_Success", Any::class.java).observe(viewLifecycleOwner) {
            viewModel.reload()
        }
        NamedRegistry.getOrCreate("Logout_Success", Any::class.java).observe(viewLifecycleOwner) {
            viewModel.reload()
        }

    }

}
