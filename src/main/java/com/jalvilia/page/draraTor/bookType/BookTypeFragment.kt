/*
 * Shows a paged list of books for one category taken from the fragment arguments. The first page
 * comes from BookTypeVM.loadFirstPage on lazy init, on pull-to-refresh and on any event from the
 * named refresh channel. Further pages are loaded here by raising the view model's pageIndex. Rows
 * are bound by BookItemBinder, taps go to BookItemClickHandler, and the view model's bookList
 * reaches the list through DispatchObserver.
 */
package com.jalvilia.page.draraTor.bookType

import app.registry.NamedRegistry

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.net.response.NovelBean
import com.jalvilia.storyon.databinding.FragmentTypeNovelBinding
import app.booktype.loader.BookTypeErrorHandler
import app.booktype.loader.DispatchObserver
import app.booktype.loader.BookTypeTopListLoader
import app.recyclerview.setHoverLinearLayout
import com.drake.brv.utils.setup

class BookTypeFragment : BaseRecyclerViewModelFragment<BookTypeVM, FragmentTypeNovelBinding>() {

    private var categoryId: String = ""

    override fun getRecyclerView(): RecyclerView? = binding?.bookRecyclerView
    override fun getRefreshLayout(): PageRefreshLayout? = binding?.pageRefreshLayout
    /**
     * Uses categoryId, which stays empty until initView reads it from the arguments.
     */
    override fun lazyInit() { getViewModel().loadFirstPage(categoryId) }
    override fun getViewModelClass(): Class<BookTypeVM> = BookTypeVM::class.java
    override fun getLayoutRes(): Int = R.layout.fragment_type_novel

    override fun initView() {
        categoryId = arguments?.getString("catalogid").toString()

        binding?.pageRefreshLayout?.onRefresh {
            getViewModel().loadFirstPage(categoryId)
        }

        binding?.pageRefreshLayout?.onLoadMore {
            with(getViewModel()) {
                // The page number is raised before the load starts, and loadFirstPage resets it to
                // 1. After two load-mores a refresh takes it from 3 back to 1.
                pageIndex += 1
                launchSafe({ BookTypeTopListLoader(this, categoryId).load() }, { BookTypeErrorHandler(this).onError(it) })
            }
        }

        binding?.bookRecyclerView?.let {
            it.setHoverLinearLayout()
            it.setup {
                clickThrottle = 1000
                addType<NovelBean>(R.layout.item_new_list_main_new)
                onBind(BookItemBinder)
                onClick(R.id.ll_book_item, block = BookItemClickHandler)
            }
        }

        // Because it is assigned last, this layout manager replaces any set by the calls above.
        binding?.bookRecyclerView?.layoutManager = LinearLayoutManager(activity)
    }

    override fun initView3() {
        super.initView3()
        getViewModel().bookList.observe(viewLifecycleOwner, DispatchObserver(this, DispatchObserver.MODE_BOOK_LIST))

        NamedRegistry
            .getOrCreate("Refresh_Book_City_Tab", String::class.java)
            .let { registry ->
                registry.observe(viewLifecycleOwner, Observer {
                    getViewModel().loadFirstPage(categoryId)
                })
            }
    }
}
