/*
 * Shows a refreshable, pageable list of paragraph comments backed by MyParagraphCommentVM. Loading
 * starts lazily; pull-to-refresh resets the page to 1 and load-more continues from the current
 * page. Each emission of comments replaces the recycler's models. When novelDetailInfo arrives,
 * chapters are cached, the VIP time and chapter list are stored, and ReadActivity is started at
 * selectedComment's chapter and paragraph.
 */
package com.jalvilia.page.myComment.fragment.paragraph

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.lite.R
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBinding
import com.jalvilia.util.SharedDataMap
import com.belsavan.ad.utils.SPUtils
import app.storage2.ChapterCache
import app.taskcenter.listener.TimeTaskListener

class MyParagraphCommentFragment : BaseRecyclerViewModelFragment<MyParagraphCommentVM, FrgMyCommentLayoutBinding>() {

    override fun getLayoutRes(): Int =
        R.layout.frg_my_comment_layout
    override fun getViewModelClass(): Class<MyParagraphCommentVM> =
        MyParagraphCommentVM::class.java
    override fun getRecyclerView(): RecyclerView? =
        binding?.commentRecyclerView
    override fun getRefreshLayout(): PageRefreshLayout? =
        binding?.pageRefreshLayout

    companion object {
        const val DEFAULT_INDEX=0;

    }

    override fun lazyInit() {
        viewModel.loadComments()
    }

    override fun initView() {
        // Resetting pageNum first makes the view model replace the list instead of appending to
        // it.
        binding?.pageRefreshLayout?.onRefresh {
            viewModel.pageNum = 1
            viewModel.loadComments()
        }
        // Uses the pageNum left by the previous successful load, so the next page is requested.
        binding?.pageRefreshLayout?.onLoadMore {
            viewModel.loadComments()
        }

        binding?.commentRecyclerView?.apply {
            linear()
            setup {
                // Clicks within 1000 ms of the previous one are ignored.
                clickThrottle = 1000
                addType<MyChapterComment>(R.layout.item_my_chapter_comment_layout)
                // Inside setup, this is the BindingAdapter, passed so the row binder can reach the
                // adapter.
                onBind(CommentItemBinder(this@MyParagraphCommentFragment,this))
            }
        }
        // Replaces the layout manager that linear() installed with a new vertical
        // LinearLayoutManager.
        binding?.commentRecyclerView?.layoutManager =  LinearLayoutManager(activity)

        // Shows the no_comments string in tv_null when the list is empty.
        binding?.pageRefreshLayout?.onEmpty(EmptyViewBinder)

    }
    object EmptyViewBinder : Function2<View, Any?, Unit> {
        override fun invoke(view: View, any: Any?) {
            TimeTaskListener.setTextFromResource(view, R.string.no_comments, view.findViewById<TextView>(R.id.tv_null))
        }
    }

    override fun initView3() {
        super.initView3()

        // Each emission sets the whole list, so appended pages arrive as one combined list.
        viewModel.comments.observe(this) {
            binding?.commentRecyclerView?.models = viewModel.comments.value
        }

        viewModel.novelDetailInfo.observe(this) { novel ->
            // 保存章节
            ChapterCache.getInstance().saveChapters(novel.novelInfo.novelId, novel.chapterList)
            SPUtils.putString("key_viptime", novel.vipTime)

            val chapterList = novel.chapterList
            (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)["chapterBeans"] = chapterList
            val novelInfo = novel.novelInfo
            // 启动阅读
            activity?.let { activity->
                val chapterId=selectedComment?.chapterId
                val paragraphId=selectedComment?.paragraphId
                ReadActivity.startReadActivity(activity, chapterList, novelInfo,chapterId,
                    false, false,paragraphId)
            }

        }

    }

    /**
     * Read when novel details arrive to choose where the reader opens, so it must be set before
     * that emission.
     */
    var selectedComment:MyChapterComment?=null

}
