/*
 * Shows the comments posted on one paragraph of a chapter as a paged, pull-to-refresh list, with
 * an input bar above it whose text and send button follow the paragraph's draft comment and the
 * reader's ban state. lazyInit reads the fragment arguments, picks the paragraph, styles the bar
 * for day or night and starts the first refresh. initView connects refresh and load-more to the
 * view model's loadParagraphComments, and initView3 reacts to view-model LiveData and to registry
 * events for login and reports. The draft is kept in paragraph.lastComment, which the dialog
 * callbacks, updateCommentView and updateCommentButton all read and write. The day/night flag
 * comes from ReadThemeStyles.dayStyleCache, and on first use it is read from MMKV and then cached.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import app.registry.NamedRegistry

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.example.mvvm.base.DataState
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelParagraphCommentListResp
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBinding
import com.jalvilia.util.LoginUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import app.read.commentdialog.CommentSubmitListener
import popup.view.PopupInfo
import app.taskcenter.listener.TimeTaskListener
import app.reader.ui.ReadThemeStyles

class ParagraphCommentFragment : BaseRecyclerViewModelFragment<ParagraphCommentViewModel, FragmentParagraphRecommendBinding>() {
    companion object {
        private const val initialIndex = 0
    }

    /**
     * Passed unchanged to every page request; it stays "" when the "hotCommentId" argument is
     * absent.
     */
    private var hotCommentId = ""

    /**
     * Stays -1 until lazyInit reads "index"; it is used directly as a position in
     * chapterBean.paragraphList, so it must be in range there.
     */
    private var paragraphIndex = -1

    /**
     * Every page load is skipped while this or paragraph is null.
     */
    var chapterBean: ChapterBean? = null

    var paragraph: Paragraph? = null

    /**
     * A non-null value whose forbiddenState is not 0 means the reader is banned: the bar shows the
     * banned text, the button turns gray and the ban dialog replaces the comment dialog.
     */
    var forbiddenInfo: GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo? = null

    /**
     * When true, lazyInit opens the comment dialog right away.
     */
    private var openCommentDialog: Boolean = false

    /**
     * One-based page counter, reset to 1 by refresh and login and raised by load-more; after a
     * refresh and two load-mores, page 3 is requested with pageSize 10.
     */
    private var pageIndex: Int = 1
    private val pageSize = 10

    override fun getViewModelClass(): Class<ParagraphCommentViewModel> =
        ParagraphCommentViewModel::class.java

    override fun getRefreshLayout(): PageRefreshLayout? {
        return binding?.pageRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getLayoutRes(): Int = R.layout.fragment_paragraph_recommend

    override fun lazyInit() {

        // Arguments must be read first, because the paragraph lookup and every style decision
        // below depend on them; the ban info is cast as nullable, so a missing entry leaves it
        // null.
        arguments?.apply {
            paragraphIndex = getInt("index")
            chapterBean = getSerializable("chapterBean") as ChapterBean
            openCommentDialog = getBoolean("openCommentParagraphDialog")
            forbiddenInfo =
                getSerializable("forbiddenInfo") as GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?
            hotCommentId = getString("hotCommentId", "")
        }
        chapterBean?.apply {
            paragraph = paragraphList[paragraphIndex]
            // Prefers the cached flag; otherwise reads MMKV with a default of day, keeps day if
            // the read throws, and stores the result so later lookups skip MMKV.
            val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                var style = true
                try {
                    val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                    style = mmkv.decodeBool("day_style", true)
                } catch (e: Exception) {
                    // keep the default day style
                }
                ReadThemeStyles.dayStyleCache = style
                style
            }
            if (activity != null) {
                if (!isDayStyle) {
                    //夜间模式
                    binding?.commentContentText?.setTextColor(
                        requireActivity().resources.getColor(R.color.colorbdbdbd)
                    )
                    binding?.commentLayout?.setBackgroundResource(R.drawable.bg_search_night)
                    binding?.editIcon?.setImageResource(R.drawable.icon_comment_edit_night)
                } else {
                    //白天模式
                    binding?.commentContentText?.setTextColor(
                        requireActivity().resources.getColor(R.color.color7)
                    )
                    binding?.commentLayout?.setBackgroundResource(R.drawable.bg_search)
                    binding?.editIcon?.setImageResource(R.drawable.icon_comment_edit)
                }
            }
            //设置按钮状态
            updateCommentButton()

            if (openCommentDialog) {
                //打开评论弹框
                showCommentDialog()
            }
        }
        // autoRefresh fires the onRefresh handler, which loads page 1; updateCommentView then
        // fills the bar, and with no chapter only the banned case changes anything.
        binding?.pageRefreshLayout?.autoRefresh()
        updateCommentView()
    }

    /**
     * Picks one of three button looks and does nothing once the activity is gone. Green means not
     * banned and a non-empty draft; banned and "no draft" share the same gray style.
     */
    private fun updateCommentButton() {
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if (forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0) {
                val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                    var style = true
                    try {
                        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                        style = mmkv.decodeBool("day_style", true)
                    } catch (e: Exception) {
                        // keep the default day style
                    }
                    ReadThemeStyles.dayStyleCache = style
                    style
                }
                if (isDayStyle) {
                    binding?.sendText?.setTextColor(
                        requireActivity().resources.getColor(R.color.white)
                    )
                    binding?.sendText?.setBackgroundResource(R.drawable.button_gray_5)
                } else {
                    binding?.sendText?.setTextColor(
                        requireActivity().resources.getColor(R.color.colorbdbdbd)
                    )
                    binding?.sendText?.setBackgroundResource(R.drawable.button_gray_5_night)
                }
            } else if (!paragraph!!.lastComment.isNullOrEmpty()) {
                //可以点击的按钮
                val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                    var style = true
                    try {
                        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                        style = mmkv.decodeBool("day_style", true)
                    } catch (e: Exception) {
                        // keep the default day style
                    }
                    ReadThemeStyles.dayStyleCache = style
                    style
                }
                if (isDayStyle) {
                    binding?.sendText?.setTextColor(
                        requireActivity().resources.getColor(R.color.white)
                    )
                    binding?.sendText?.setBackgroundResource(R.drawable.button_green_5)
                } else {
                    binding?.sendText?.setTextColor(
                        requireActivity().resources.getColor(R.color.color_E3E3E3)
                    )
                    binding?.sendText?.setBackgroundResource(R.drawable.button_green_5_night)
                }
            } else {
                //不可以点击的按钮
                val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
                    var style = true
                    try {
                        val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                        style = mmkv.decodeBool("day_style", true)
                    } catch (e: Exception) {
                        // keep the default day style
                    }
                    ReadThemeStyles.dayStyleCache = style
                    style
                }
                if (isDayStyle) {
                    binding?.sendText?.setTextColor(
                        requireActivity().resources.getColor(R.color.white)
                    )
                    binding?.sendText?.setBackgroundResource(R.drawable.button_gray_5)
                } else {
                    binding?.sendText?.setTextColor(
                        requireActivity().resources.getColor(R.color.colorbdbdbd)
                    )
                    binding?.sendText?.setBackgroundResource(R.drawable.button_gray_5_night)
                }
            }
        }
    }

    override fun initView() {
        binding?.pageRefreshLayout?.apply {
            // pageIndex is reset before the null check, so even a skipped load leaves the counter
            // at 1.
            onRefresh {
                pageIndex = 1
                if (paragraph == null || chapterBean == null) return@onRefresh
                viewModel.loadParagraphComments(
                    chapterBean!!.novelId,
                    chapterBean!!.novelChapterId,
                    paragraph?.paragraphId.toString(),
                    pageIndex,
                    pageSize,
                    hotCommentId
                )
            }
            // The counter is raised before the null check, so it still moves on when the load is
            // skipped.
            onLoadMore {
                pageIndex += 1
                if (paragraph == null || chapterBean == null) return@onLoadMore
                viewModel.loadParagraphComments(
                    chapterBean!!.novelId,
                    chapterBean!!.novelChapterId,
                    paragraph?.paragraphId.toString(),
                    pageIndex,
                    pageSize,
                    hotCommentId
                )

            }
        }
        binding?.recyclerView?.apply {
            linear()
            // Rows come in two kinds: comment items and plain strings used as section titles (such
            // as "hotComment" and "allComment"); the binder fills both.
            setup {
                addType<GetNovelParagraphCommentListResp.ListInfo> { CommentLayoutSelector(this as GetNovelParagraphCommentListResp.ListInfo, it) }
                addType<String> { TitleLayoutSelector(this as String, it) }
                onBind(ParagraphCommentBinder(this@ParagraphCommentFragment))
            }
        }
        binding?.commentContentText?.setOnClickListener {
            showCommentDialog()
        }
        // The button only reopens the dialog when a draft exists; the dialog itself does the
        // sending.
        binding?.sendText?.setOnClickListener {
            val lastComment = paragraph!!.lastComment
            if (!lastComment.isNullOrEmpty()) {
                showCommentDialog()
            }
        }
        val isDayStyle = ReadThemeStyles.dayStyleCache ?: run {
            var style = true
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                style = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
                // keep the default day style
            }
            ReadThemeStyles.dayStyleCache = style
            style
        }
        // The empty, error and loading layouts are chosen once here, from the day flag at that
        // moment.
        if (isDayStyle) {
            binding?.pageRefreshLayout?.setEmptyLayout(R.layout.empty_view)
            binding?.pageRefreshLayout?.setErrorLayout(R.layout.error_view)
            binding?.pageRefreshLayout?.setLoadingLayout(R.layout.loading_view)
        } else {
            binding?.pageRefreshLayout?.setEmptyLayout(R.layout.empty_view_night)
            binding?.pageRefreshLayout?.setErrorLayout(R.layout.error_view_night)
            binding?.pageRefreshLayout?.setLoadingLayout(R.layout.loading_view_night)
        }
        // Fills the empty layout's text view with the "no comments yet" string each time the empty
        // state shows.
        binding?.pageRefreshLayout?.onEmpty {
            TimeTaskListener.setTextFromResource(
                this,
                R.string.no_comments_yet,
                findViewById<TextView>(R.id.tv_null)
            )
        }
    }

    override fun initView3() {
        super.initView3()
        // pageTitle carries the id of a removed comment. Matching rows are dropped, a count-reduce
        // event is posted, and any section title left without items is removed. For example,
        // ["hotComment", hot A, "allComment", B] minus A gives ["allComment", B].
        viewModel.pageTitle.observe(viewLifecycleOwner) {
            val models = binding?.recyclerView?.models
            // Acts only while rows are on screen.
            if (models != null && (binding?.recyclerView?.childCount != 0)) {
                com.google.android.play.integrity.internal.ToastHelper.showShort(context, R.string.delete_success)
                // Matches are gathered first and removed after the loop, so the list is not
                // changed while it is being iterated.
                val first =  (ArrayList<Any?>())
                binding?.recyclerView?.models?.forEach {
                    if (it is GetNovelParagraphCommentListResp.ListInfo &&
                        it.commentId == viewModel.pageTitle.value
                    ) {
                        first.add(it)
                    }
                }
                // Assumes the adapter's model list is mutable, because rows are removed from it in
                // place.
                val data = binding?.recyclerView?.models as MutableList<Any?>
                data.removeAll(first)
                NamedRegistry.getOrCreate("Paragraph_Comment_Number_Reduce", String::class.java)
                    .post("")
                val keyHot = !data.any { it is GetNovelParagraphCommentListResp.ListInfo && it.isHot }
                val keyAll = !data.any { it is GetNovelParagraphCommentListResp.ListInfo && !it.isHot }
                if (keyHot && data.any { it is String && it == "hotComment" }) {
                    data.remove("hotComment")
                }
                if (keyAll && data.any { it is String && it == "allComment" }) {
                    data.remove("allComment")
                }
                // With every row gone the view model is switched to its Empty state, so the empty
                // layout appears.
                if (data.size == 0) {
                    viewModel.setDataState(DataState.Empty)
                }
                binding?.recyclerView?.bindingAdapter?.notifyDataSetChanged()
            }
        }
        // A null or empty result leaves the current rows in place instead of clearing them.
        viewModel.commentList.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                binding?.recyclerView?.models = it
            }
        }
        // A true value is handled as a successful send: a toast chosen by commentSwitch (1 picks
        // send_successfully), a comment-count event, a reload and a cleared draft.
        viewModel.hasMoreData.observe(viewLifecycleOwner) {
            if (it) {
                com.google.android.play.integrity.internal.ToastHelper.showShort(
                    context,
                    if (chapterBean!!.commentSwitch == 1) R.string.send_successfully
                    else R.string.send_successfully_more
                )
                NamedRegistry.getOrCreate("Paragraph_Comment_Number", String::class.java)
                    .post("")
                binding?.pageRefreshLayout?.autoRefresh()
                paragraph!!.lastComment = ""
                updateCommentView()
            }
        }
        //登录成功后，刷新数据
        NamedRegistry.getOrCreate("Login_Success", Any::class.java)
            .observe(viewLifecycleOwner, Observer {
                // After login, page 1 is reloaded directly, without the refresh layout's
                // animation.
                pageIndex = 1
                if (paragraph == null || chapterBean == null) return@Observer
                viewModel.loadParagraphComments(
                    chapterBean!!.novelId,
                    chapterBean!!.novelChapterId,
                    paragraph?.paragraphId.toString(),
                    pageIndex,
                    pageSize,
                    hotCommentId
                )
            })

        //举报后，刷新最新数据
        NamedRegistry.getOrCreate("after_report_refresh_data", String::class.java)
            .observe(this) {
                if (binding?.pageRefreshLayout != null) {
                    (binding?.pageRefreshLayout)?.apply {
                        // Only starts a refresh when the layout is idle, so a refresh already
                        // running is not restarted; the state is set to Refreshing before the
                        // handler is called.
                        if (state == RefreshState.None) {
                            // 触发自动刷新的动作，进入 Refreshing 状态
                            notifyStateChanged(RefreshState.Refreshing)
                            onRefresh(this)
                        }
                    }
                }
            }
    }

    /**
     * Does nothing without an activity or when not logged in. A banned reader gets the banned text
     * and the ban dialog; anyone else gets the paragraph comment dialog, whose callbacks keep the
     * draft and bar in sync.
     */
    fun showCommentDialog() {
        if (activity == null) return
        if (LoginUtils.isLoggedIn(requireActivity())) {
            if (forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0) {
                // 被禁言
                binding?.commentContentText?.setText(resources.getText(R.string.being_banned))
                val popupInfo = PopupInfo()
                val beingBannedWithNightDialog = BeingBannedWithNightDialog(
                    requireActivity(), forbiddenInfo!!,
                    ReadThemeStyles.dayStyleCache ?: run {
                        var style = true
                        try {
                            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                            style = mmkv.decodeBool("day_style", true)
                        } catch (e: Exception) {
                            // keep the default day style
                        }
                        ReadThemeStyles.dayStyleCache = style
                        style
                    }
                )
                beingBannedWithNightDialog.popupInfo = popupInfo
                beingBannedWithNightDialog.show()
            } else {
                val readDrawerCommentDialog = CommentParagraphDialog(
                    requireActivity(), chapterBean, paragraph,
                    object : CommentSubmitListener {
                        // Saves each edit as the paragraph's draft, with null turned into "", then
                        // redraws the text and the button state.
                        override fun onCommentChanged(comment: String?) {
                            paragraph!!.lastComment = comment ?: ""
                            updateCommentView()
                            updateCommentButton()
                        }

                        // Handles a send the same way as the hasMoreData observer, except that the
                        // draft is cleared before the list is refreshed.
                        override fun onSendSuccess() {
                            com.google.android.play.integrity.internal.ToastHelper.showShort(
                                activity,
                                if (chapterBean!!.commentSwitch == 1) R.string.send_successfully
                                else R.string.send_successfully_more
                            )
                            NamedRegistry.getOrCreate("Paragraph_Comment_Number", String::class.java)
                                .post("")
                            paragraph!!.lastComment = ""
                            updateCommentView()
                            binding?.pageRefreshLayout?.autoRefresh()
                        }
                    }
                )
                val popupInfo = PopupInfo()
                // Attaches the reading screen's popup state listener to this popup.
                popupInfo.listener = ReadActivity.PopupStateListener()
                popupInfo.popupView = readDrawerCommentDialog

                readDrawerCommentDialog.popupInfo = popupInfo
                readDrawerCommentDialog.show()
            }
        }
    }

    /**
     * Returns once the activity is finishing or destroyed. The banned text takes priority over any
     * draft; otherwise a stored draft is shown, or the hint when there is none.
     */
    private fun updateCommentView() {
        if (activity == null ||
            requireActivity().isFinishing ||
            requireActivity().isDestroyed
        ) return
        if (forbiddenInfo != null && forbiddenInfo!!.forbiddenState != 0) {
            binding?.commentContentText?.setText(resources.getText(R.string.being_banned))
            updateCommentButton()
        } else if (paragraph != null) {
            if (!paragraph!!.lastComment.isNullOrEmpty()) {
                binding?.commentContentText?.setText(paragraph!!.lastComment)
            } else {
                // A null draft is normalized to "", so later checks see an empty string.
                paragraph!!.lastComment = ""
                // resources may only be read while the fragment is attached, so an unattached
                // fragment shows an empty string.
                binding?.commentContentText?.setText(if (isAdded) resources.getText(R.string.enter_comment) else "")
            }
            updateCommentButton()
        }
    }
}
