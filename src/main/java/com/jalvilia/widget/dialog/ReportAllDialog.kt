/*
 * A bottom popup that lets the user report or block a book, its author, a comment or the comment's
 * poster, with the `from` key deciding which rows show, how they are styled and what each tap
 * does. The companion show methods create the dialog, fill its fields, attach a PopupInfo and call
 * show(), so every field is set before onCreate reads it. onCreate binds the layout, hides rows or
 * applies night colours, then wires four rows. The two block rows either open ShieldConfirmDialog
 * or call submitReport, which posts a refresh event on success. The report rows build a query
 * string on a base URL from PageMenuUtils and open it in H5Activity.
 */
package com.jalvilia.widget.dialog

import app.registry.NamedRegistry

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.lite.R
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.DialogReportAllLayoutBinding
import com.jalvilia.util.PageMenuUtils
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.netcall.ApiClient
import popup.view.PopupInfo
import app.reader.ui.ReadThemeStyles

/**
 * The constructor Activity is kept as `activity` and used for drawables, toasts, starting pages
 * and building the confirm dialog. All other state is plain strings that default to empty and are
 * read only when onCreate runs or a row is tapped.
 */
class ReportAllDialog(context: Activity) : BottomPopupView(context) {
    private val activity: Activity = context
    /**
     * Compared by exact string in onCreate and in every click handler. A value that matches no
     * branch leaves the block rows inert and makes the report rows only dismiss.
     */
    var from=""
    var novelName=""
    var authorName=""
    /**
     * These three private fields are set only by showCommentReport, so they stay empty for dialogs
     * opened through showNovelReport.
     */
    private var commentId=""
    private var commentName=""
    private var postCommentUserId=""
    var novelId=""
    var authorId=""

    override fun onCreate() {
        // The layout from getImplLayoutId sits inside popupContentView, and its first child is the
        // root that the binding expects.
        val binding = DialogReportAllLayoutBinding.bind((popupContentView as ViewGroup).getChildAt(0))
        // From the author page only the two report rows stay visible: both block rows and the
        // dividers between them are hidden.
        if(from=="author_page_report_book_or_author"){
            binding.llBlockContent.visibility = View.GONE
            binding.llBlockPublisher.visibility = View.GONE
            binding.vLine2.visibility = View.GONE
            binding.vLine3.visibility = View.GONE
        }else if(from=="paragraph_comment_page_report_comment" || from == "read_page_report_book_or_author"){
            // The cached day/night flag wins when present. Otherwise "day_style" is read from MMKV
            // with a default of true, and any exception also counts as day. The result is cached,
            // so later dialogs skip the storage read. For example, a stored false gives isDayStyle
            // false and the night styling below.
            val isDayStyle: Boolean =
                if (ReadThemeStyles.dayStyleCache != null) ReadThemeStyles.dayStyleCache!! else {
                    val numValue: Boolean =
                        try {
                            val prefs = MMKV.mmkvWithID(
                                "SharedPreferences_ruit"
                            )
                            prefs.decodeBool("day_style", true)
                        } catch (e: Exception) {
                            true
                        }
                    ReadThemeStyles.dayStyleCache = numValue
                    numValue
                }
            // Only the reader and paragraph-comment sources restyle for night. Every other source
            // keeps the layout's own colours.
            if(!isDayStyle){
                binding.ivCommentReport.setImageResource(R.drawable.icon_comment_report_dialog_night)
                binding.ivReportThePublisher.setImageResource(R.drawable.ic_report_publisher_night)
                binding.ivBlockContent.setImageResource(R.drawable.ic_blockcontent_night)
                binding.ivBlockPublisher.setImageResource(R.drawable.ic_publisher_night)
                binding.llContainer.background = ContextCompat.getDrawable(activity, R.drawable.shape_bg_white_tl_tr_night)
                binding.vLine2.setBackgroundColor(Color.parseColor("#262626"))
                binding.vLine.setBackgroundColor(Color.parseColor("#262626"))
                binding.vLine3.setBackgroundColor(Color.parseColor("#262626"))
                binding.vLine1.setBackgroundColor(Color.parseColor("#262626"))
                binding.tvCancelDialog.setTextColor(Color.parseColor("#ACACAC"))
                binding.tvReportThePublisher.setTextColor(Color.parseColor("#ACACAC"))
                binding.tvBlockContent.setTextColor(Color.parseColor("#ACACAC"))
                binding.tvBlockPublisher.setTextColor(Color.parseColor("#ACACAC"))
                binding.tvCommentReport.setTextColor(Color.parseColor("#929292"))
            }
        }

        // Book/author sources close this dialog first and then open a confirm dialog with the
        // "content" target. Comment sources send the report directly. Any other `from` does
        // nothing, and the dialog stays open.
        binding.llBlockContent.setOnClickListener {
            // 根据from的值执行不同的操作
            when(from) {
                "read_page_report_book_or_author", // 阅读页面举报书籍或作者
                "home_report_book_or_author",     // 首页举报书籍或作者
                "author_page_report_book_or_author", // 作者页面举报书籍或作者
                "novel_detail_report_book_or_author", // 小说详情页面举报书籍或作者
                "author_page_report_book_or_author_item" // 作者项页面举报书籍或作者
                -> {
                    dismiss()
                    val confirmDialog: ShieldConfirmDialog =
                        ShieldConfirmDialog(
                            activity,
                            from,
                            novelId,
                            novelName,
                            authorId,
                            authorName,
                            "content"
                        )
                    // The new dialog gets its own PopupInfo before show(), as getMaxWidth
                    // requires.
                    val popupInfo = PopupInfo()
                    confirmDialog.popupInfo = popupInfo
                    confirmDialog.show()
                }
                "paragraph_comment_page_report_comment", // 段落评论页面举报评论
                "book_comment_page_report_comment"       // 书籍评论页面举报评论
                -> {
                    submitReport("comment")
                }
            }
        }
        binding.llReportThePublisher.setOnClickListener { onPublisherReportClick(this, it) }
        // Mirrors the block-content row, except the target is "postedBy" for book/author sources
        // and the report type is "commentUser" for comment sources.
        binding.llBlockPublisher.setOnClickListener {
            when(from) {
                "read_page_report_book_or_author", // 阅读页面举报书籍或作者
                "home_report_book_or_author",     // 首页举报书籍或作者
                "author_page_report_book_or_author", // 作者页面举报书籍或作者
                "novel_detail_report_book_or_author", // 小说详情页面举报书籍或作者
                "author_page_report_book_or_author_item" // 作者项页面举报书籍或作者
                -> {
                    dismiss()
                    val confirmDialog: ShieldConfirmDialog =
                        ShieldConfirmDialog(
                            activity,
                            from,
                            novelId,
                            novelName,
                            authorId,
                            authorName,
                            "postedBy"
                        )
                    val popupInfo = PopupInfo()
                    confirmDialog.popupInfo = popupInfo
                    confirmDialog.show()
                }
                "paragraph_comment_page_report_comment", // 段落评论页面举报评论
                "book_comment_page_report_comment"       // 书籍评论页面举报评论
                -> {
                    submitReport("commentUser")
                }
            }
        }
        binding.tvCancelDialog.setOnClickListener {
            dismiss()
        }
        // Each branch appends "key=value&" pairs to a base URL, opens it in H5Activity and then
        // dismisses. For example, authorId "42" from the author page appends
        // "messageId=42&itemId=42&itemType=1&authorId=42&".
        binding.tvCommentReport.setOnClickListener {
            when(from) {
                "author_page_report_book_or_author" -> {
                    // The author page has no separate item, so authorId fills messageId, itemId
                    // and authorId alike.
                    val builder = StringBuilder(PageMenuUtils.getMenuLinkUrl("report_an_intermediate_page"))
                    builder.append("messageId=")
                        .append(authorId)
                        .append("&")

                    builder.append("itemId=")
                        .append(authorId)
                        .append("&")

                    builder.append("itemType=")
                        .append("1")
                        .append("&")

                    builder.append("authorId=")
                        .append(authorId)
                        .append('&')
                    startActivitySafely(activity, H5Activity.createIntent(activity, builder.toString()))
                    dismiss()
                }
                "home_report_book_or_author", // 首页举报书籍或作者
                "read_page_report_book_or_author", // 阅读页面举报书籍或作者
                "novel_detail_report_book_or_author", // 小说详情页面举报书籍或作者
                "author_page_report_book_or_author_item" // 作者项页面举报书籍或作者
                -> {
                    // Book sources use the same page key as the author page but identify the item
                    // by novelId instead of authorId.
                    val builder = StringBuilder(PageMenuUtils.getMenuLinkUrl("report_an_intermediate_page"))
                    builder.append("novelId=")
                        .append(novelId)
                        .append("&")
                    builder.append("novelChapter=")
                        .append("")
                    builder.append("&")
                    startActivitySafely(activity, H5Activity.createIntent(activity, builder.toString()))
                    dismiss()
                }

                "book_comment_page_report_comment" -> {
                    // Book comments go to the comment report page with itemType "1" and the novel
                    // as the item.
                    val builder = StringBuilder(PageMenuUtils.getMenuLinkUrl("app_h5_comment_report_page"))
                    builder.append("messageId=")
                        .append(commentId)
                        .append("&")

                    builder.append("itemId=")
                        .append(novelId)
                        .append("&")

                    builder.append("itemType=")
                        .append("1")
                        .append("&")

                    startActivitySafely(activity, H5Activity.createIntent(activity, builder.toString()))
                    dismiss()
                }
                "paragraph_comment_page_report_comment" -> {
                    // Paragraph comments send itemType "3" and the literal text "null" as itemId,
                    // so only commentId identifies what is reported.
                    val builder = StringBuilder(PageMenuUtils.getMenuLinkUrl("app_h5_comment_report_page"))
                    builder.append("messageId=")
                        .append(commentId)
                        .append("&")

                    builder.append("itemId=")
                        .append("null")
                        .append("&")

                    builder.append("itemType=")
                        .append("3")
                        .append("&")

                    startActivitySafely(activity, H5Activity.createIntent(activity, builder.toString()))
                    dismiss()
                }
                else -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * The request runs on IO. Its result is discarded; if the request fails, a toast says so, the
     * dialog stays open and no refresh is posted.
     */
    private fun submitReport(type: String){
        CoroutineScope(Dispatchers.Main).launch {
            val succeeded = withContext(Dispatchers.IO) {

                try {
                    val result=ApiClient.instance.getApiService().reportAll(ReportAllReq(
                        "shieldParagraph",
                        type,
                        "",
                        "",
                        commentId,
                        postCommentUserId))
                    result.responseData
                    true
                } catch (e: Exception) {
                    false
                }
            }
            // withContext has returned to the Main dispatcher by here, so the toast, dismiss and
            // post all run on the UI thread.
            if (!succeeded) {
                com.google.android.play.integrity.internal.ToastHelper.showShort(activity, R.string.net_request_failure)
                return@launch
            }
            // Only the comment sources close the dialog and post the refresh here. Those are the
            // only sources that call this function, so after a successful request this branch always runs.
            if(from=="book_comment_page_report_comment" || from == "paragraph_comment_page_report_comment"){
                dismiss()
                // Listeners registered under this name are told to refresh. The posted String
                // carries no data.
                NamedRegistry.getOrCreate("after_report_refresh_data", String::class.java).post("")
            }
        }
    }
    override fun dismiss(){
        super.dismiss()
    }
    override fun getMaxWidth(): Int {
        // Throws NullPointerException if popupInfo was never assigned. This is why every show path
        // sets popupInfo before calling show().
        Objects.requireNonNull(popupInfo)
        // The 1.0f factor leaves the value unchanged, so the width equals whatever
        // XPopupUtils.getAppWidth returns for this context.
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    /**
     * The layout inflated into popupContentView, whose first child onCreate binds.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_report_all_layout

    /**
     * Returns the same Activity that was passed to the constructor.
     */
    fun getHostActivity(): Activity {
        return activity
    }

    companion object{
        /** The report-publisher row: opens the H5 report page for the book's author or the comment's poster. */
        @JvmStatic
        fun onPublisherReportClick(dialog: ReportAllDialog, view: View) {
            // Inside with(dialog), `from`, the ids, `activity` and dismiss() all resolve to the
            // dialog's members, because the companion has no instance of its own.
            with(dialog) {
                when(from) {
                    "read_page_report_book_or_author", // 阅读页面举报书籍或作者
                    "home_report_book_or_author",     // 首页举报书籍或作者
                    "author_page_report_book_or_author", // 作者页面举报书籍或作者
                    "novel_detail_report_book_or_author", // 小说详情页面举报书籍或作者
                    "author_page_report_book_or_author_item" // 作者项页面举报书籍或作者
                    -> {
                        // fromType 1 marks book/author sources and 2 marks comment sources. Names are
                        // URL-encoded and each pair ends in "&". For example, authorId "42",
                        // authorName "Ann" and novelId "7" append
                        // "fromType=1&itemId=42&itemName=Ann&novelId=7&".
                        val builder = StringBuilder(PageMenuUtils.getMenuLinkUrl("app_h5_report_publisher"))
                        builder.append("fromType=")
                            .append("1")
                            .append("&")
                        builder.append("itemId=")
                            .append(authorId)
                            .append("&")
                        builder.append("itemName=")
                            .append(Uri.encode(authorName))
                            .append("&")
                        builder.append("novelId=")
                            .append(novelId)
                            .append("&")
                        val bb= builder.toString()
                        startActivitySafely(activity, H5Activity.createIntent(activity, bb))
                        dismiss()
                    }
                    "paragraph_comment_page_report_comment", // 段落评论页面举报评论
                    "book_comment_page_report_comment"       // 书籍评论页面举报评论
                    -> {
                        // Comment sources identify the poster, not the author, and add commentId.
                        // For example, postCommentUserId "5", commentName "A B", novelId "7" and
                        // commentId "9" append
                        // "fromType=2&itemId=5&itemName=A%20B&novelId=7&commentId=9&".
                        val builder = StringBuilder(PageMenuUtils.getMenuLinkUrl("app_h5_report_publisher"))
                        builder.append("fromType=")
                            .append("2")
                            .append("&")
                        builder.append("itemId=")
                            .append(postCommentUserId)
                            .append("&")
                        builder.append("itemName=")
                            .append(Uri.encode(commentName))
                            .append("&")
                        builder.append("novelId=")
                            .append(novelId)
                            .append("&")
                        builder.append("commentId=")
                            .append(commentId)
                            .append("&")
                        startActivitySafely(activity, H5Activity.createIntent(activity, builder.toString()))
                        dismiss()
                    }
                    else -> {
                        dismiss()
                    }
                }
            }
        }

        @JvmStatic
        fun showNovelReport(hostActivity: Activity, from: String, novelId: String, novelName: String, authorId: String, authorName: String){
            // For book/author sources: the comment fields stay at their defaults, and the
            // PopupInfo is attached before show() so that getMaxWidth passes.
            val info = PopupInfo()
            val reportDialog =  ReportAllDialog(hostActivity)
            reportDialog.from=from
            reportDialog.novelName=novelName
            reportDialog.authorName=authorName
            reportDialog.novelId=novelId
            reportDialog.authorId=authorId
            reportDialog.popupInfo = info
            reportDialog.show()
        }

        @JvmStatic
        fun showCommentReport(from: String,hostActivity: Activity, novelId: String, commentId: String, commentName: String, postCommentUserId: String){
            val info = PopupInfo()
            val reportDialog =  ReportAllDialog(hostActivity)
            reportDialog.from=from
            reportDialog.novelId=novelId
            reportDialog.commentId=commentId
            reportDialog.commentName=commentName
            reportDialog.postCommentUserId=postCommentUserId
            reportDialog.popupInfo = info
            reportDialog.show()
        }

        // 启动页面，intent为空时不启动
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns quietly without starting anything.
            if (intent == null) {
                return
            }
            // Any exception thrown by startActivity, such as when no activity matches, is not
            // caught here and passes to the caller.
            activity.startActivity(intent)
        }
    }

}
