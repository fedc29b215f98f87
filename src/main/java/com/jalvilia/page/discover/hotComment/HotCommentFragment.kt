/*
 * Shows a paged list of hot comments. The list loads from page 1 on lazy init, on pull-to-refresh
 * and whenever a "Login_Success" event is posted, and load-more fetches the next page. The view
 * model's hotComments LiveData replaces the adapter models. Row clicks go to separate click
 * classes, one per view id. When the view model publishes a novel detail, the fragment stores its
 * VIP time and chapter list and opens the reader at the chapter and paragraph of selectedComment.
 * Whatever selectedComment holds at that moment is used, and both ids are null when it is unset.
 */
package com.jalvilia.page.discover.hotComment

import app.registry.NamedRegistry
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.HotComment
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FragmentDiscoverHotCommentBinding
import com.jalvilia.util.SharedDataMap
import com.jalvilia.util.EmptyRVAnimator
import com.jalvilia.util.Analytics
import com.tencent.mmkv.MMKV

class HotCommentFragment : BaseRecyclerViewModelFragment<HotCommentViewModel, FragmentDiscoverHotCommentBinding>() {

    /**
     * Returns the same view model as the inherited property; the refresh and load-more lambdas
     * call through it.
     */
    fun requireViewModel(): HotCommentViewModel {
        return viewModel
    }

    // Logs the click on a hot comment to Firebase and the event tracker
    fun trackCommentClick(comment: HotComment) {
        val bundle = Bundle()
        bundle.putString("hotCommentId", comment.commendId.toString() + "")
        // Only the exact type "novel" logs book-comment event names; any other type, including
        // null, logs as a paragraph comment. For example, a novel comment with commendId 42 logs
        // "Dis_bookComment_click_42".
        if ("novel" == comment.commentType) {
            App.getFirebaseAnalytics()
                .logEvent("Dis_bookComment_click_" + comment.commendId, bundle)
            Analytics.trackEvent("click", "Dis_bookComment_click_" + comment.commendId, comment.commendId.toString() + "")
        } else {
            App.getFirebaseAnalytics()
                .logEvent("Dis_paragraphComment_click_" + comment.commendId, bundle)
            Analytics.trackEvent("click", "Dis_paragraphComment_click_" + comment.commendId, comment.commendId.toString() + "")
        }
    }

    /**
     * Does not remove the item locally; it refetches from page 1, so the deleted comment drops out
     * of the reloaded list.
     */
    fun deleteParagraphComment() {
        viewModel.loadFirstPage()
    }

    override fun getViewModelClass(): Class<HotCommentViewModel> = HotCommentViewModel::class.java
    override fun getLayoutRes(): Int = R.layout.fragment_discover_hot_comment
    /**
     * Both getters return null when the binding is absent, so the base class gets no refresh
     * layout or list then.
     */
    override fun getRefreshLayout() = binding?.prlRoot
    override fun getRecyclerView() = binding?.recyclerView

    /**
     * Read by the novelDetail observer to choose the chapter and paragraph the reader opens at.
     */
    var selectedComment: HotComment? = null

    override fun lazyInit() {
        viewModel.loadFirstPage()
    }

    override fun initView() {
        binding?.prlRoot?.run {
            onRefresh {
                requireViewModel().loadFirstPage()
            }
            onLoadMore {
                requireViewModel().loadNextPage()
            }
        }
        binding?.recyclerView?.run {
            linear()
            setup {
                // Clicks that follow one another more closely than 1000 are dropped by the
                // adapter.
                clickThrottle = 1000L
                addType<HotComment>(R.layout.item_hot_comment_layout)
                onBind(HotCommentBinder)

                // The praise and like handlers also receive the adapter; the other handlers get
                // only the fragment.
                onClick(R.id.ll_chapter_give_a_like, block = CommentPraiseClick(this@HotCommentFragment, this))
                onClick(R.id.ll_give_a_like, block = CommentLikeClick(this@HotCommentFragment, this))
                onClick(R.id.ll_book_info, block = NovelDetailOpenClick(this@HotCommentFragment))
                onClick(R.id.tv_comment_content, block = NovelCommentOpenClick(this@HotCommentFragment))
                onClick(R.id.ll_chapter, block = ParagraphCommentOpenClick(this@HotCommentFragment))
                onClick(R.id.tv_author_pen_name, block = AuthorHomeClick(this@HotCommentFragment))
                onClick(R.id.civ_author_pic, block = AuthorAvatarClick(this@HotCommentFragment))
                onClick(R.id.iv_comment_report_or_delete, block = CommentMoreMenuClick(this@HotCommentFragment))
                onClick(R.id.iv_chapter_comment_report_or_delete, block = CommentReportMenuClick(this@HotCommentFragment))
            }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.itemAnimator = EmptyRVAnimator()
    }

    override fun initView3() {
        super.initView3()
        viewModel.hotComments.observe(viewLifecycleOwner) {
            // Each emission is the complete list, because loadNextPage concatenates pages, so
            // assigning models replaces rather than appends.
            binding?.recyclerView?.models = it
        }
        viewModel.novelDetail.observe(viewLifecycleOwner) {
            if (it != null) {
                try {
                    // Any exception while storing the VIP time is swallowed, so navigation still
                    // happens.
                    MMKV.mmkvWithID("SharedPreferences_ruit").encode("key_viptime",
                        it.vipTime)
                } catch (e: Exception) {
                }
                val chapterBeans = it.chapterList
                (SharedDataMap.getInstance().delegate as MutableMap<Any?, Any?>)["chapterBeans"] =
                    chapterBeans
                val novelBean = it.novelInfo
                // With no context (fragment detached), the detail is stored but no reader is
                // opened.
                context?.let {
                    it1 ->
                    ReadActivity.startReadActivity(it1,
                        chapterBeans,
                        novelBean,
                        selectedComment?.chapterId,
                        false,
                        false,
                        selectedComment?.paragraphId)
                }
            }
        }
        // Each post under this name reloads the list from page 1 while the view is alive.
        NamedRegistry.getOrCreate("Login_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                viewModel.loadFirstPage()
            }
    }
}
