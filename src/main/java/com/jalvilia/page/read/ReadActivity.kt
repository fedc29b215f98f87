/*
 * Runs the novel reader screen. One flat pageList of laid-out pages, covering every chapter loaded
 * so far, feeds both a vertical RecyclerView adapter and a horizontal ViewPager adapter, and
 * ReadUtils decides which of the two is visible. ChapterLayoutManager lays chapters out on IO
 * threads. loadChapterPages, goToNextPage and turnToPreviousPage splice whole chapters or a
 * loading page into pageList, and the scroll and page-change listeners keep currentPosition2 and
 * currentChapterIndex2 in step with what is shown. Each page change also drives ad-page insertion,
 * comment prompts, effective-reading uploads, reading records and the reward progress ring, while
 * menus and icons follow a shared day/night style.
 */
package com.jalvilia.page.read

import app.registry.NamedRegistry
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.animation.Animation
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.play.integrity.internal.ToastHelper
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.App
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.view.LinearCenterSmoothScroller
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.PageMenuUtils
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import app.common.UserSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import panel.ReadPanel
import app.popup.PopupListenerAdapter
import popupstate.PopupCounter
import app.reader.ui.ChapterPageObserver
import app.reader.ui.PageLine
import app.reader.ui.ReaderPaint
import app.share.ShareDialogLauncher
import app.utils.Utils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.view.View
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.lite.R
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.util.SharedDataMap
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.AddToCollectDialog
import com.tencent.mmkv.MMKV
import popup.view.PopupInfo
import io.reactivex.Observable
import io.reactivex.functions.Function3
import app.netcall.QueryErrorCorrectionCall
import app.netcall.SaveReadRewardLambda
import app.reader.ui.AdVideoChapterSource
import app.reader.ui.ErrorRewardHandler
import app.reader.ui.PageJumpRunnable
import app.reader.ui.PageJumpTask
import app.reader.ui.ReadObserver
import app.reader.ui.ReadThemeStyles
import app.reader.ui.RewardSaveHandler
import timer.ReadTimer
import androidx.core.content.ContextCompat
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.belsavan.ad.event.BannerLoadAdEvent
import kotlin.jvm.JvmField
import app.netcall.ReadRewardFetcher
import app.netcall.ResultCallback
import android.animation.Animator
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.billing3.BillingHelper
import app.click.ClickRouter
import com.bumptech.glide.Glide
import androidx.viewpager.widget.ViewPager
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.util.Analytics
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.utils.ScreenUtils
import com.zhy.adapter.recyclerview.base.ViewHolder
import app.hooks.ClickHandler
import app.hooks.ClickHandler2
import java.util.HashMap
import app.reader.ui.ChapterItemClickListener
import app.reader.ui.CollectNovelClickListener
import app.reader.ui.CommentSwitchClickListener
import app.reader.ui.DownloadClickListener
import reader.EmptyRetryListener
import app.reader.ui.FontMenuOpenListener
import app.reader.ui.GuideDismissClickListener
import app.reader.ui.NoopDragListener
import app.reader.ui.ProgressAnimatorListener
import app.reader.ui.QueryRewardHandler
import app.reader.ui.ReadClickListener
import app.reader.ui.ReadNovelClickListener
import app.reader.ui.ReaderActions
import app.reader.ui.ReportClickListener
import app.reader.ui.RewardCallback
import app.reader.ui.ShareClickListener
import app.netcall.EffectiveReadingUpload
import app.netcall.ParagraphQueryCoroutine
import app.netcall.SaveReadRecordCall
import app.storage2.ChapterCache
import app.storage2.NovelCache
import systembar.SystemBarHelper
import systembar.SystemBarInfo
import app.page.callback.SlidePageTransformer
import android.os.Looper
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import app.netcall.SaveReadChallengeTaskTimeCall
import app.reader.ui.ReadStateHolder
import app.reader.ui.ClickDispatcher
import android.util.Log
import android.view.animation.AnimationUtils
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import java.util.Random
import app.author.history.ObserverCallback
import app.bookdetail.ActivityChangeObserver
import app.common.AppConfig
import event.RefreshPayEvent
import event.HighLightEvents
import app.model3.Events.LabeledValue
import app.model3.Events.LockChapterEvent
import app.history.HistoryOrReadObserver
import app.hooks.ListUpdateObserver
import app.hooks.ObserverDispatcher
import app.booktype.loader.DispatchObserver
import navigation.ClearHighlightObserver
import app.ui.observer.ViewStateObserver
import app.reader.ui.ChapterLoadObserver
import app.reader.ui.ReadEventObserver3
import app.reader.ui.MultiEventObserver
import app.reader.ui.PageEventObserver
import app.reader.ui.RefreshPayObserver
import app.reader.ui.ReadEventObserver
import app.reader.ui.ReadEventObserver2
import app.reader.ui.ReadOrTaskObserver
import app.reader.ui.UiEventObserver
import kotlin.math.abs
import app.netcall.IssueCardFetcher
import app.netcall.FetchUserInfoSuspend
import android.app.Activity
import android.view.WindowManager
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.safedk.android.utils.Logger
import app.eventpost.PageEventPoster
import app.netcall.ReadChallengeJoinCall
import app.reader.ui.UserInfoCallback

/**
 * Most state lives in public fields, and the listener, observer and runnable objects built in this
 * class receive the activity as `this` and read or change those fields. The companion object holds
 * static helpers that take the activity as a parameter, plus static flags and indexes that outlive
 * a single instance. Both page views share pageList, so any change to it is followed by
 * notifyDataSetChanged on both adapters.
 */
class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    /**
     * Keeps PopupCounter.popupCount as a running count of open popups. onCreate2 adds one.
     * onPrepare takes one away and posts Hide_System_Bar. delayedTask reads the count and skips
     * the share popup while it is above zero.
     */
    class PopupStateListener : PopupListenerAdapter() {

        override fun onCreate2(popupView: BasePopupView) {
            PopupCounter.popupCount++
        }

        override fun onPrepare(popupView: BasePopupView) {
            PopupCounter.popupCount--
            NamedRegistry.getOrCreateAny<Any>("Hide_System_Bar").post("")
        }

        override fun onDismissWith(popupView: BasePopupView) {
        }
    }

    var isPaused: Boolean = false

    var selectCallback: LongPressMenu.LongPressListener? = null

    var readPanel: ReadPanel? = null

    var isMenuShowing: Boolean = false

    @JvmField
    var enterAnimation: Animation? = null

    var pageCount: Int = 0

    var lastOffset: Float = 0f

    lateinit var layoutManager: LinearLayoutManager

    var page: String? = null

    /**
     * Index into convertChapters. openReportPage reads the novel, chapter and paragraph ids of the
     * report link from the entry at this index.
     */
    var currentChapterPos: Int = 0

    var smoothScroller: LinearCenterSmoothScroller? = null

    var countDownTimer: CountDownTimer? = null

    @JvmField
    var rewardCallback: RewardAdUtil.RewardInterface? = null

    var bannerAdUtil: BannerADUtil? = null

    @JvmField
    var bookPageAdapter: BookPageAdapter? = null

    @JvmField
    var novelBean: NovelBean? = null

    var lastPagePosition: Int = 0

    /**
     * Set to true when progressAnimator ends, and cleared when it starts or when saveReadReward
     * sends. A page change with the ring at 100 sends the reward only while this is true.
     */
    @JvmField
    var isRewardPending = false

    @JvmField
    var exitAnimation: Animation? = null

    var readSeconds: Int = 0

    /**
     * Index in pageList of the page on screen. It is written by the vertical idle handler,
     * onPageSelected and jumpToChapter. Page turns, reading records, history, ad insertion and the
     * battery receiver all read it.
     */
    @JvmField
    var currentPosition2 = 0

    var bottomBarAnimation: Animation? = null

    /**
     * True from a long press until clearHighlight runs. While it is set, battery and time-tick
     * broadcasts do not redraw the page.
     */
    var isHighlightActive: Boolean = false

    var challengeJoinResp: IsJoinReadChallengeTaskResp? = null //Có tham gia nhiệm vụ hay không

    var historyPosition: Int = 0

    var screenHeight: Int = 0

    /**
     * Answer of the last challenge-time save. Once it reports isExpire, saveReadChallengeTime
     * sends nothing more.
     */
    var challengeTimeResp: SaveReadChallengeTaskTimeResp? = null

    var adapter: MyCommonAdapter<ChapterBean>? = null

    /**
     * Paragraph index of the last long press, set from its childPosition, so it is -1 when the
     * press hit no paragraph. The report link and the comment dialog both read it.
     */
    @JvmField
    var paragraphIndex: Int = 0

    var screenWidth: Int = 0

    var emptyView: EmptyView? = null

    @JvmField
    var accumulatedPoints: Int = 0

    var paragraphSelector: LongPressMenu? = null

    /**
     * Cached reward query result. loadReadReward applies it directly instead of querying again,
     * and initView skips its own query when it is already set.
     */
    @JvmField
    var readRewardResp: QueryReadRewardResp? = null

    var lastChapterPos: Int = 0

    var scrollOffset: Int = 0

    @JvmField
    var verticalAdapter: VerticalBookPageAdapter? = null

    var bottomBarExitAnimation: Animation? = null

    var menuAnimator: ObjectAnimator? = null

    /**
     * Enabled in onResume and disabled in onStop. While it is false, batteryReceiver ignores every
     * broadcast.
     */
    var isBatteryReceiverEnabled: Boolean = false

    var isAutoBuy: Boolean = false

    var rewardCount: Int = 0

    var isLoadingChapter: Boolean = false

    var chapterTotal: Int = 0

    /**
     * Request code that onActivityResult matches to reload user info after a login screen returns.
     * Code 13 is handled separately, by reloading the chapters.
     */
    val loginRequestCode: Int = 12

    /**
     * Drives the reward ring from 0 to 100. applyReadReward sets its duration, its updates go to
     * ProgressAnimatorListener, and its end sets isRewardPending. onPause pauses it, onResume
     * resumes it, and saveReadReward and onDestroy cancel it.
     */
    @JvmField
    var progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 100f)

    /**
     * Danh sách chương truyện
     */
    @JvmField
    val chapterList: MutableList<ChapterBean> = ArrayList()

    /**
     * openReportPage indexes this list by currentChapterPos, and showAutoPayTip indexes it by a
     * page's sortKey, so both indexes must stay inside it.
     */
    val convertChapters: MutableList<ChapterBean> = ArrayList()

    /**
     * Body pages have itemType 0 and carry their chapter in sortKey and their page-in-chapter in
     * subIndex. Type 1 is checked as the loading page. Types 2 and 7 are the types checked before
     * a createAdPage or createMrecAdPage page is inserted. Type 6 pages are removed by
     * replaceErrorPage.
     */
    @JvmField
    val pageList: MutableList<PageLine> = ArrayList()

    /**
     * Items of the long-press menu. showMoreMenu refills the list, and its size selects which item
     * positions map to which action.
     */
    @JvmField
    val highlightItems: MutableList<LongPressMenu.MenuItem2> = ArrayList()

    var startTime: Long = System.currentTimeMillis()

    /**
     * Main-thread handler that runs the share popup loop and hides the challenge tip.
     */
    val handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Time of the last challenge-time save sent from saveChallengeTimeIfNeeded. Starts at creation
     * time, so the first periodic save comes at least 10 s after opening.
     */
    var lastChallengeTime: Long = System.currentTimeMillis()

    // 按配置的间隔（分钟）定时弹出分享弹窗
    val delayedTask: Runnable = object : Runnable {
        override fun run() {
            try {
                // A guard that returns here ends the loop, because the task is posted again only
                // at the end of run. scheduleSharePopup is the only place in this class that
                // starts it again.
                val interval = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
                if (interval == 0) {
                    return
                }
                if (TextUtils.isEmpty(UserSession.getOpenId())) {
                    return
                }
                if (novelBean == null) {
                    return
                }
                if (isFinishing || isDestroyed) {
                    return
                }
                if (App.firstLaunchDone) {
                    return
                }
                // 有其他弹窗显示时不弹出
                if (PopupCounter.popupCount > 0) {
                    return
                }
                // With the chapter drawer open, the share dialog is skipped for this round, but
                // the next round is still scheduled below.
                if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    ShareDialogLauncher.showLoadingAndShare(this@ReadActivity, "${novelBean?.novelId}", true)
                }
                // Example: an interval of 15 gives 15 * 60 * 1000 = 900000 ms until the next run.
                // An exception anywhere in run is logged and also stops the loop.
                handler?.postDelayed(this, (interval * 60 * 1000).toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var isActive = true

    /**
     * Handles the battery-changed and time-tick broadcasts registered in initView. Horizontal mode
     * asks for a system UI redraw through Invalid_System_UI, and vertical mode invalidates
     * backgroundView.
     */
    val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!this@ReadActivity.isBatteryReceiverEnabled) {
                return
            }
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // The battery level extra, 0 when it is missing, is stored in ReaderPaint's
                // lineCount. A horizontal redraw request is posted only when the stored value
                // changes.
                val i: Int = intent.getIntExtra("level", 0)
                try {
                    // The size check keeps get from throwing when currentPosition2 is past the end
                    // of pageList.
                    if (pageList.size > currentPosition2) {
                        val baseItem: PageLine? = pageList.get(currentPosition2)
                        // No redraw happens while a highlight is shown, or while the current page
                        // is of type 2 or 7.
                        if (isHighlightActive) {
                        } else if (baseItem != null && (baseItem.itemType == 2 || baseItem.itemType == 7)) {
                        } else {
                            if (ReaderPaint.getInstance().lineCount != i) {
                                ReaderPaint.getInstance().lineCount = i
                                if (ReadUtils.isHorizontal()) {
                                    NamedRegistry.getOrCreateAny<Any>("Invalid_System_UI").post("")
                                }
                            }
                            if (ReadUtils.isVertical()) {
                                binding.backgroundView.invalidate()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                //时间更新
                if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                    try {
                        if (pageList.size > currentPosition2) {
                            val baseItem: PageLine? = pageList.get(currentPosition2)
                            if (isHighlightActive) {
                            } else if (baseItem != null && (baseItem.itemType == 2 || baseItem.itemType == 7)) {
                            } else {
                                //渲染前景,系统UI样式转变
                                if (ReadUtils.isHorizontal()) {
                                    NamedRegistry.getOrCreateAny<Any>("Invalid_System_UI").post("")
                                }
                                if (ReadUtils.isVertical()) {
                                    binding.backgroundView.invalidate()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    var positionMap: HashMap<Int, Int>? = HashMap()

    companion object {

        var issueCardItem: IssueCardItem? = null

        @JvmField
        var savedOffset: Int = 0

        @JvmField
        var savedPosition: Int = 0

        @JvmField
        var isFromShelf: Boolean = false

        @JvmField
        var readTimeSeconds: Int = 0

        @JvmField
        var jumpPosition: Int = 0

        // Chapter index used by loadChapterContent, turnToPreviousPage, jumpToChapter and the
        // reward-ad checks. The scroll handlers and goToNextPage work with currentChapterIndex2
        // instead, and the two are kept apart.
        @JvmField
        var currentChapterIndex = 0

        @JvmField
        var isFirstOpen: Boolean = true

        @JvmField
        var isRefreshPending: Boolean = false

        @JvmStatic
        fun turnToPreviousPage(activity: ReadActivity) {
            // Turns back one page, at most once per 400 ms through Utils.isRapidCall. A showing
            // long-press menu is only dismissed. A loading page (type 1) does not turn. Away from
            // position 0, only horizontal mode moves back one item. At position 0, the chapter
            // before currentChapterIndex is brought in front.
            if (!Utils.isRapidCall(-1, 400L)) {
                val selector = activity.currentPopup
                if (selector != null && selector.showing) {
                    activity.clearHighlight()
                } else {
                    val page = activity.pageList[activity.currentPosition2]
                    if (page != null && page.itemType != 1) {
                        if (activity.currentPosition2 == 0) {
                            if (currentChapterIndex - 1 >= 0) {
                                val chapter = ChapterLayoutManager.getInstance().getChapterFromCache(currentChapterIndex - 1)
                                if (chapter != null) {
                                    // 上一章的页面尚未加入列表时才插入
                                    if (activity.pageList.none { it.sortKey == chapter.chapterNum && it.itemType == 0 }) {
                                        activity.pageList.addAll(0, chapter.pages)
                                    }
                                    activity.verticalAdapter?.notifyDataSetChanged()
                                    activity.bookPageAdapter?.notifyDataSetChanged()
                                    // After N pages are put in front, the page that was first is
                                    // at index N. Jumping there without animation keeps the same
                                    // page on screen, and the animated move to N - 1 then shows
                                    // the previous chapter's last page. Example: with 12 pages,
                                    // the pager goes to item 12 and then to item 11.
                                    activity.binding.horizontalBookViewPager.setCurrentItem(chapter.pages.size, false)
                                    activity.binding.horizontalBookViewPager.setCurrentItem(chapter.pages.size - 1, true)
                                    return
                                }
                                // The chapter is not cached, so a loading page goes in front and
                                // the pager shows it. loadChapterPages, called with
                                // removeFirstPage true, later removes that page in horizontal mode
                                // and puts the chapter's pages in front.
                                activity.pageList.add(0, PageLine.createLoadingPage())
                                activity.verticalAdapter?.notifyDataSetChanged()
                                activity.bookPageAdapter?.notifyDataSetChanged()
                                activity.binding.horizontalBookViewPager.setCurrentItem(0)
                                activity.loadChapterPages(true, true, currentChapterIndex - 1, true, true)
                            }
                        } else if (!ReadUtils.isVertical()) {
                            activity.binding.horizontalBookViewPager.setCurrentItem(activity.currentPosition2 - 1)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun openReportPage(activity: ReadActivity) {
            val builder = StringBuilder()
            // The link is the configured base link followed by type=1, the novel and chapter ids,
            // a paragraphId only when paragraphIndex is not -1 and falls inside the paragraph
            // list, and finally &correctionId=0&.
            builder.append(PageMenuUtils.getMenuLinkUrl("app_h5_article_report_page"))
            builder.append("type=1")
            builder.append("&novelId=" + activity.convertChapters[activity.currentChapterPos].novelId)
            builder.append("&novelChapterId=" + activity.convertChapters[activity.currentChapterPos].novelChapterId)
            val paragraphIndex = activity.paragraphIndex
            if (paragraphIndex != -1 && activity.convertChapters[activity.currentChapterPos].paragraphList != null
                && activity.convertChapters[activity.currentChapterPos].paragraphList.size > paragraphIndex
            ) {
                builder.append(
                    "&paragraphId=" + (activity.convertChapters[activity.currentChapterPos].paragraphList[paragraphIndex] as Paragraph).paragraphId
                )
            }
            val url = builder.append("&correctionId=0&").toString()
            val intent = Intent(activity, H5Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("originalUrl", url)
            // The H5 page is started with FLAG_ACTIVITY_NEW_TASK and receives the link in the
            // originalUrl extra.
            startActivityFromActivity(activity, intent)
        }

        @JvmStatic
        fun launch(context: Context, bean: NovelBean?) {
            // Opens the reader with only a NovelBean, without a handed-over chapter list. A null
            // bean starts nothing.
            if (bean == null) {
                return
            }
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("novelBean", bean)
            startActivityFromContext(context, intent)
        }

        @JvmStatic
        fun jumpToChapter(activity: ReadActivity, chapter: Int, offset: Int) {
            val list = activity.pageList
            // 查找该章节在已加载页面中的位置，找不到时为 -1
            var index = 0
            if (list.size != 0) {
                while (true) {
                    if (index >= list.size) {
                        index = -1
                        break
                    }
                    // The first page whose sortKey matches is the chapter's first page. The offset
                    // is added only if the result stays inside the list. Example: the chapter
                    // starts at index 30 in a list of 40 pages; offset 5 gives 35, while offset 15
                    // keeps 30.
                    if (list[index].sortKey == chapter) {
                        val target = offset + index
                        if (target < list.size) {
                            index = target
                        }
                        break
                    }
                    index++
                }
            }
            // The chapter is not loaded yet. ChapterPageObserver receives the laid-out chapter on
            // the main thread, together with the same chapter and offset.
            if (index == -1) {
                ChapterLayoutManager.getInstance().loadChapter(chapter, "", "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChapterPageObserver(activity, chapter, offset))
            } else {
                try {
                    activity.currentPosition2 = index
                    activity.binding.bookViewPager.scrollToPosition(index)
                    activity.binding.horizontalBookViewPager.setCurrentItem(index)
                    // The background view takes the cached chapter of the target page. History is
                    // then saved with report type 3.
                    activity.binding.backgroundView.setChapterData(
                        activity.novelBean,
                        ChapterLayoutManager.getInstance().peekChapter(activity.pageList[index].sortKey),
                        activity.pageList[index]
                    )
                    activity.saveReadHistory(3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // currentChapterIndex is set even when the scroll calls throw, because the catch
                // only logs.
                currentChapterIndex = chapter
            }
        }

        @JvmStatic
        fun showAutoPayTip(activity: ReadActivity, page: PageLine) {
            try {
                // The tip is considered only on a chapter's first page (subIndex 0), and only when
                // that chapter bean has full content, non-empty content, paragraphs, showAutoPay
                // set to 1 and a tip text.
                if (page.subIndex == 0) {
                    val pos = page.sortKey
                    if (pos > -1 && pos < activity.convertChapters.size && activity.convertChapters[pos] != null
                        && !TextUtils.isEmpty(activity.convertChapters[pos].fullContent)
                        && activity.convertChapters[pos].fullContent == "true"
                        && !TextUtils.isEmpty(activity.convertChapters[pos].content)
                    ) {
                        val paragraphList = activity.convertChapters[pos].paragraphList
                        if (!paragraphList.isEmpty() && activity.convertChapters[pos].showAutoPay == 1
                            && !TextUtils.isEmpty(activity.convertChapters[pos].showTipByVipPay)
                        ) {
                            val showTipByVipPay = activity.convertChapters[pos].showTipByVipPay
                            // The tip has the form flag|text, and only flag 1 with a text part
                            // shows a toast. Example: "1|Bought" shows "Bought", while "0|Bought"
                            // or a text without a bar shows nothing.
                            val parts = showTipByVipPay.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (parts.size > 1 && "1" == parts[0]) {
                                ToastHelper.showLong(activity, "" + parts[1])
                            }
                            // Both fields are cleared whether or not a toast was shown, so on
                            // later visits the checks above fail unless something sets the fields
                            // again.
                            activity.convertChapters[pos].showAutoPay = 0
                            activity.convertChapters[pos].showTipByVipPay = ""
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun saveChallengeTimeIfNeeded(activity: ReadActivity) {
            // 每 10 秒最多上报一次阅读挑战时长
            if (System.currentTimeMillis() - activity.lastChallengeTime >= 10000L) {
                // lastChallengeTime moves only when a save is sent. While the user has not joined,
                // every later page change passes the time test and checks the join state again.
                val resp = activity.challengeJoinResp
                if (resp != null && resp.isJoin) {
                    activity.saveReadChallengeTime(resp, "reading")
                    activity.lastChallengeTime = System.currentTimeMillis()
                }
            }
        }

        /**
         * Thứ tự chương truyện hiện tại
         */
        @JvmField
        var currentChapterIndex2: Int = 0

        @JvmStatic
        fun goToNextPage(reader: ReadActivity) {
            // Forward counterpart of turnToPreviousPage, working with currentChapterIndex2 and
            // chapterList. It is rate-limited the same way, dismisses a showing menu, does not
            // move from a loading page, and stops after the last chapter.
            if (Utils.isRapidCall(-1, 400L)) return
            if (reader.currentPopup?.showing == true) {
                reader.clearHighlight()
                return
            }
            val currentPageLine = reader.pageList[reader.currentPosition2] ?: return
            val itemType = currentPageLine.itemType
            if (itemType == 1) {
                return
            }

            // At the last loaded page, the next chapter is appended from the cache when the cache
            // has it, and otherwise loaded behind a loading page.
            if (reader.currentPosition2 == reader.pageList.size - 1) {
                if (currentChapterIndex2 + 1 >= reader.chapterList.size) {
                    return
                }

                val nextChapter = ChapterLayoutManager.getInstance().getChapterFromCache(currentChapterIndex2 + 1)
                if (nextChapter != null) {
                    // The any check keeps a chapter whose body pages are already in the list, for
                    // example from a vertical preload, from being appended a second time.
                    val chapterLoaded = reader.pageList.any { it.sortKey == nextChapter.chapterNum && it.itemType == 0 }
                    if (!chapterLoaded) {
                        reader.pageList.addAll(nextChapter.pages)
                    }
                    reader.verticalAdapter?.notifyDataSetChanged()
                    reader.bookPageAdapter?.notifyDataSetChanged()
                    reader.binding.horizontalBookViewPager.currentItem = reader.binding.horizontalBookViewPager.currentItem + 1
                    return
                }

                // Next chapter is not cached yet: show a loading page and load it
                reader.pageList.add(PageLine.createLoadingPage())
                reader.verticalAdapter?.notifyDataSetChanged()
                reader.bookPageAdapter?.notifyDataSetChanged()
                reader.binding.horizontalBookViewPager?.let {
                    it.currentItem = reader.pageList.size - 1
                }
                reader.loadChapterPages(false, true, currentChapterIndex2 + 1, true, true)
                return
            }

            // Inside the loaded pages, a forward turn is just the next pager item.
            reader.binding.horizontalBookViewPager.currentItem = reader.binding.horizontalBookViewPager.currentItem + 1
        }

        @JvmStatic
        fun replaceCurrentPage(reader: ReadActivity, preferPrevious: Boolean) {
            // Removes every page of type 2 or 7 from pageList and then returns to the spot the
            // reader was on.
            val currentPage = reader.pageList[reader.currentPosition2] ?: return
            val currentItemType = currentPage.itemType
            val targetIndex: Int
            val relativePosition: Int
            val staleLastChapter: Boolean
            // For a body page, the target is its own chapter and page-in-chapter. For a type 2 or
            // 7 page, the target comes from the page's chapterIndex and position fields, and
            // staleLastChapter tells PageJumpTask which of the two cases applies.
            if (currentItemType != 2 && currentItemType != 7) {
                targetIndex = currentPage.sortKey
                relativePosition = currentPage.subIndex
                staleLastChapter = false
            } else {
                targetIndex = currentPage.chapterIndex
                relativePosition = currentPage.position
                staleLastChapter = true
            }

            // Pages of type 2 and 7 are removed before jumping back to the same spot
            val pageIterator = reader.pageList.listIterator()
            while (pageIterator.hasNext()) {
                val pageItemType = pageIterator.next().itemType
                if (pageItemType == 2 || pageItemType == 7) {
                    pageIterator.remove()
                }
            }

            reader.verticalAdapter?.notifyDataSetChanged()
            reader.bookPageAdapter?.notifyDataSetChanged()

            // The jump is posted on the pager 200 ms later, so it runs after the adapter refresh
            // calls above.
            reader.binding.horizontalBookViewPager?.postDelayed(
                PageJumpTask(reader, targetIndex, relativePosition, preferPrevious, staleLastChapter),
                200L
            )
        }

        @JvmStatic
        fun saveReadReward(reader: ReadActivity) {
            // Nothing is sent without a user id, a novel, a chapter list, or a
            // currentChapterIndex2 inside chapterBeans.
            if (UserSession.getUserID().length == 0) {
                return
            }
            val novelId = reader.novelBean ?: return
            if (CollectionUtils.isEmpty(reader.chapterBeans)) {
                return
            }

            val readIndex = currentChapterIndex2
            if (readIndex < 0 || readIndex >= reader.chapterBeans.size) {
                return
            }

            // Clearing isRewardPending before sending means later page changes do not send again
            // until progressAnimator ends once more.
            reader.progressAnimator.cancel()
            reader.isRewardPending = false
            val chapterId = reader.chapterBeans[currentChapterIndex2].novelChapterId
            val req = SaveReadRewardReq(novelId.novelId, chapterId)
            val handler = RewardSaveHandler(reader)
            // Sends the reward request on a coroutine
            CoroutineScope(Dispatchers.Main).launch { SaveReadRewardLambda(handler, req).execute() }
        }

        @JvmStatic
        fun startReadActivity(
            context: Context,
            chapterBeans: List<ChapterBean>?,
            novelBean: NovelBean?,
            chapterId: Long?,
            fromCorrectionRecord: Boolean,
            fromVoteRecord: Boolean,
            characterId: String?
        ) {
            // Nothing starts when the chapter list is empty or the novel is null.
            if (CollectionUtils.isEmpty(chapterBeans) || novelBean == null) return
            // The chapter list is handed over through a shared map instead of the intent
            (SharedDataMap.getInstance().delegate as MutableMap<Any?, Any?>).put("chapterBeans", chapterBeans)
            val intent = Intent(context, ReadActivity::class.java)
            // initView looks up the starting chapter by this history chapter id in the handed-over
            // list.
            novelBean.setHistoryChapterId(chapterId)
            intent.putExtra("novelBean", novelBean)
            intent.putExtra("isFromCorrectionRecord", fromCorrectionRecord)
            intent.putExtra("isFromVoteRecord", fromVoteRecord)
            intent.putExtra("paragraphId", characterId)
            startActivityFromContext(context, intent)
        }

        // Static, so the ad switch set by initView and applyReadReward is shared by every
        // ReadActivity instance.
        @JvmField
        var adEnabled: Boolean = false

        @JvmField
        var pageAdCount: Int = 0

        @JvmField
        var isBatteryTimeEnabled: Boolean = true

        // Set to 0 when a reward ad plays from the countdown path, and to 2, 3 or 4 by isRewardAd
        // depending on the scene.
        @JvmField
        var adCountdownState: Int = 0

        // When true, onResume posts the current page to PageEventPoster if the reader is at
        // position 0 and pageList is not empty.
        @JvmField
        var isDayStyleCached = false

        @JvmStatic
        fun startActivityFromActivity(activity: Activity, intent: Intent?) {
            // Logs a constant message and then starts the intent. A null intent is only logged.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            // Same as startActivityFromActivity, but for a plain Context.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    @JvmField
    var hasLoaded = false

    @JvmField
    var pageChangeListener: LongPressMenu.LongPressListener? = null

    @JvmField
    var readTimer: ReadTimer? = null

    @JvmField
    var readCount = 0

    lateinit var linearLayoutManager: LinearLayoutManager

    @JvmField
    var chapterPosition = 0

    @JvmField
    var chapterAdapter: MyCommonAdapter<ChapterBean>? = null

    @JvmField
    var paragraphPosition = 0

    @JvmField
    var currentPopup: LongPressMenu? = null

    @JvmField
    var pageOffset = 0

    /**
     * Filled from the handed-over chapter list in initView, just like chapterList. saveReadReward,
     * reportReadRecord and saveReadHistory take chapter ids and numbers from it by
     * currentChapterIndex2.
     */
    @JvmField
    val chapterBeans: MutableList<ChapterBean> = ArrayList()

    fun showAddToCollectDialog(novelId: Long) {
        // Offers to add the novel to the shelf when the reader leaves. Cancelling starts
        // HomeActivity first when SplashActivity.chapterLoaded is set or HomeActivity.firstResume
        // is false, clears chapterLoaded, and then finishes this activity.
        val options = PopupInfo()
        options.ILil = false
        options.lIi丨I = false
        options.I1I = true
        options.IL1Iii = false
        val popupView1: BasePopupView = AddToCollectDialog(this, novelId, object : AddToCollectDialog.CancelCallback {
            override fun onCancel() {
                if (SplashActivity.chapterLoaded || !HomeActivity.firstResume) {
                    SplashActivity.chapterLoaded = false
                    HomeActivity.start(this@ReadActivity)
                }
                finish()
            }
        })
        popupView1.popupInfo = options
        popupView1.show()
    }

    fun loadChapterContent(flipAnimation: Int) {
        val observable: Observable<TxtChapter>
        val layoutManager = ChapterLayoutManager.getInstance()
        // Reloads only the chapter at currentChapterIndex and makes it the whole content: pageList
        // is replaced, not extended.
        val chapterPos = currentChapterIndex
        // With no chapter list, or with the index outside it, the same path runs with a
        // TxtChapter(-10000).
        if (layoutManager.chapterBeans == null || layoutManager.chapterBeans.size == 0
            || chapterPos >= layoutManager.chapterBeans.size || chapterPos < 0
        ) {
            observable = Observable.just(TxtChapter(-10000))
        } else {
            val bean = layoutManager.chapterBeans[chapterPos]
            observable = Observable.create(AdVideoChapterSource(layoutManager, bean, flipAnimation, chapterPos))
        }

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReadObserver<Any>() {
                override fun onNext(o: Any) {
                    val txtChapter = o as TxtChapter
                    try {
                        // Every other chapter is dropped from the layout cache, pageList is
                        // rebuilt from this chapter alone, and the visible view jumps to the page
                        // findPageIndex picks for offset 0. Errors in this block are dropped
                        // without a log.
                        ChapterLayoutManager.getInstance().clearCacheExcept(currentChapterIndex)
                        pageList.clear()
                        pageList.addAll(txtChapter.pages)
                        verticalAdapter?.notifyDataSetChanged()
                        bookPageAdapter?.notifyDataSetChanged()
                        if (ReadUtils.isVertical()) {
                            val target = ChapterLayoutManager.getInstance().findPageIndex(pageList, currentChapterIndex, 0)
                            binding.bookViewPager.scrollToPosition(target)
                        } else {
                            val target = ChapterLayoutManager.getInstance().findPageIndex(pageList, currentChapterIndex, 0)
                            binding.horizontalBookViewPager.setCurrentItem(target, false)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    fun showMoreMenu() {
        // The day style is read from the MMKV key day_style, default true, only when
        // ReadThemeStyles has no cached value, and the result is cached. A failed read counts as
        // day. The same pattern recurs through this class.
        val day = ReadThemeStyles.dayStyleCache ?: run {
            var dayStyle = true
            try {
                dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            dayStyle
        }
        // The menu is rebuilt on each call with a single complaint entry, whose icon depends on
        // the style.
        highlightItems.clear()
        highlightItems.add(
            LongPressMenu.MenuItem2(
                getString(R.string.complaint),
                if (day) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
            )
        )
        val popupView = LongPressMenu(this)
        // The new menu becomes currentPopup. The page turners and clearHighlight check whether it
        // is showing.
        currentPopup = popupView
        popupView.fullScreen = true
        popupView.focusable = false
        pageChangeListener = object : LongPressMenu.LongPressListener {
            override fun shouldShow(adapterView: View?, contextView: View?, tappedCharPosition: Int): Boolean {
                return true
            }

            override fun onItemClick(contextView: View?, itemIndex: Int, position: Int) {
                if (CollectionUtils.isEmpty(highlightItems)) {
                    clearHighlight()
                    return
                }
                // Positions map by menu size. With more than two items: 0 opens the comment
                // dialog, 1 queries error correction for a logged-in user, and 2 opens the report
                // page for a logged-in user. With two items or fewer: 0 is the comment dialog and
                // 1 the report page. With the single item added above, only position 0 applies.
                if (highlightItems.size > 2) {
                    when (position) {
                        0 -> {
                            val options = PopupInfo()
                            options.Lil = true
                            options.L丨1丨1丨I = false
                            options.lIi丨I = false
                            // chapterIndex is the chapter of the last long press or icon tap, and
                            // it must be inside chapterList.
                            val dialog: BasePopupView = CommentAndErrorDialog(
                                this@ReadActivity, paragraphIndex, chapterList[chapterIndex], true
                            )
                            dialog.popupInfo = options
                            dialog.show()
                        }

                        1 -> {
                            val loggedIn = LoginUtils.isLoggedIn(this@ReadActivity)
                            if (loggedIn) {
                                val callback = ErrorRewardHandler(this@ReadActivity)
                                CoroutineScope(Dispatchers.Main).launch { QueryErrorCorrectionCall(callback).send() }
                            }
                        }

                        2 -> if (LoginUtils.isLoggedIn(this@ReadActivity)) {
                            openReportPage(this@ReadActivity)
                        }
                    }
                } else {
                    when (position) {
                        0 -> {
                            val options = PopupInfo()
                            options.lIi丨I = false
                            options.Lil = true
                            options.L丨1丨1丨I = false
                            val dialog: BasePopupView = CommentAndErrorDialog(
                                this@ReadActivity, paragraphIndex, chapterList[chapterIndex], true
                            )
                            dialog.popupInfo = options
                            dialog.show()
                        }

                        1 -> if (LoginUtils.isLoggedIn(this@ReadActivity)) {
                            openReportPage(this@ReadActivity)
                        }
                    }
                }
                // Every click that gets this far ends by dismissing the menu and clearing the
                // highlight.
                clearHighlight()
            }
        }
    }

    fun replaceErrorPage(flipAnimation: Boolean) {
        // Same steps as replaceCurrentPage, but for type 6 pages and with PageJumpRunnable. For a
        // type 6 page, the target comes from its chapterIndex and position fields.
        val currentPage = pageList[currentPosition2] ?: return
        val targetIndex: Int
        val relativePosition: Int
        val staleLastChapter: Boolean
        if (currentPage.itemType == 6) {
            targetIndex = currentPage.chapterIndex
            relativePosition = currentPage.position
            staleLastChapter = true
        } else {
            targetIndex = currentPage.sortKey
            relativePosition = currentPage.subIndex
            staleLastChapter = false
        }

        // Pages of type 6 are removed before jumping back to the same spot
        val pageIterator = pageList.listIterator()
        while (pageIterator.hasNext()) {
            if (pageIterator.next().itemType == 6) {
                pageIterator.remove()
            }
        }

        verticalAdapter?.notifyDataSetChanged()
        bookPageAdapter?.notifyDataSetChanged()

        binding.horizontalBookViewPager?.postDelayed(
            PageJumpRunnable(
                this,
                targetIndex,
                relativePosition,
                flipAnimation,
                staleLastChapter
            ),
            200L
        )
    }

    var lastTouchY = 0f

    @JvmField
    var rewardInterface: RewardAdUtil.RewardInterface? = null

    @JvmField
    public var adVisible = false

    var lastChapterTitle: String? = null

    fun applyReadReward(resp: QueryReadRewardResp?) {
        if (resp == null) return
        // adEnabled and adVisible become true unless advertising is 1. When it is 1, placement ads
        // stop and BannerLoadAdEvent is posted.
        val noAd = resp.advertising != 1
        adVisible = noAd
        adEnabled = noAd
        if (!adEnabled) {
            NamedRegistry.getOrCreateAny<Any>("BannerLoadAdEvent").post(BannerLoadAdEvent())
        }
        // With the highest reward reached, the ring's progress colour turns transparent.
        // applyThemeColors sets the same colour again after a theme change.
        if (resp.highestReward == 1) {
            highestRewardReached = true
            binding.circularProgressBar.progressBarColor = (resources.getColor(R.color.transparent))
        } else {
            highestRewardReached = false
        }
        binding.totalPointText.text = "" + resp.accumulatedPoints
        val sec = resp.readSeconds
        // readSeconds sets how long the ring takes from 0 to 100. Example: 30 gives 30000 ms.
        // start then runs the ring from 0 again.
        progressAnimator.duration = (sec * 1000).toLong()
        accumulatedPoints = resp.accumulatedPoints
        binding.totalPointText.text = "" + resp.accumulatedPoints
        progressAnimator.start()
    }

    @JvmField
    var highestRewardReached = false

    /** 进入沉浸式 */
    fun setImmersiveMode() {
        // Skipped while the menu is showing. toggleReadBars clears the fullscreen flag when it
        // shows the bars, and this method sets it again.
        if (binding.menuContainer.visibility != View.VISIBLE) {
            window.decorView.apply {
                // Hide the status bar
                systemUiVisibility = systemUiVisibility or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // Hide the navigation bar
                systemUiVisibility = systemUiVisibility or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    fun applyBackgroundColor() {
        // The reading area and both dividers take the paper colour of the current theme.
        binding.readPvContentLayout.setBackgroundColor(ReadThemeStyles.getPaperColor())
        binding.topDivider.setBackgroundColor(ReadThemeStyles.getPaperColor())
        binding.bottomDivider.setBackgroundColor(ReadThemeStyles.getPaperColor())
    }

    fun updateChapterIcons(currentIndex: Int) {
        // Sets the top-bar icons from chapterList[currentIndex]. An index outside the list is
        // caught and logged, and the icons keep their previous state.
        if (CollectionUtils.isEmpty(chapterList)) {
            return
        }
        try {
// Set error icon visibility based on correctionState
            if (chapterList[currentIndex].correctionState == 1) {
                binding.topBarBinding.ivRightReadTitle.visibility = View.VISIBLE
            } else {
                binding.topBarBinding.ivRightReadTitle.visibility = View.GONE
            }

// Set download icon visibility based on allowDownload
            if (chapterList[currentIndex].allowDownload == 1) {
                binding.topBarBinding.ivDownload.visibility = View.VISIBLE
            } else {
                binding.topBarBinding.ivDownload.visibility = View.GONE
            }

// Pick the comment icon from commentSwitch and the day/night style
            val isDayStyle = ReadThemeStyles.dayStyleCache ?: try {
                val prefs = MMKV.mmkvWithID("SharedPreferences_ruit")
                prefs.decodeBool("day_style", true)
            } catch (ignored: Exception) {
                true
            }.also { ReadThemeStyles.dayStyleCache = it }

            if (isDayStyle) {
                if (chapterList[currentIndex].commentSwitch == 1) {
                    binding.topBarBinding.ivCommentSwitch.setImageResource(R.drawable.ic_open_comment)
                } else {
                    binding.topBarBinding.ivCommentSwitch.setImageResource(R.drawable.ic_close_comment)
                }
            } else {
                if (chapterList[currentIndex].commentSwitch == 1) {
                    binding.topBarBinding.ivCommentSwitch.setImageResource(R.drawable.ic_open_comment_night)
                } else {
                    binding.topBarBinding.ivCommentSwitch.setImageResource(R.drawable.ic_close_comment_night)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun loadReadReward() {
        // A cached response is applied right away. Otherwise the query runs, and a non-null answer
        // is cached and then applied. A null answer changes nothing.
        readRewardResp?.let { applyReadReward(it); return }
        val req = QueryReadRewardReq()
        val callback = object : ResultCallback {
            override fun onResult(data: Any?) {
                val resp = data as QueryReadRewardResp?
                if (resp != null) {
                    readRewardResp = resp
                    applyReadReward(resp)
                }
            }
        }
        CoroutineScope(Dispatchers.Main)
            .launch { ReadRewardFetcher(callback, req).fetch() }
    }

    fun saveReadPosition(position: Int) {
        // Stores in novelBean the paragraph and page of the nearest body page at or before
        // position. Any other page makes the method call itself one step back: position 12 on an
        // ad page uses 11, and at -1 the range check stops the calls.
        try {
            if (position in pageList.indices) {
                val content = pageList[position]
                if (content.itemType == 0) {
                    // paragraphId is the pageIndex of the page's last rewards entry. Any
                    // exception, such as an empty rewards list, is ignored.
                    novelBean?.paragraphId = content.rewards[content.rewards.size - 1].pageIndex
                    novelBean?.setLastReadPosition(pageList[position].subIndex)
                } else {
                    saveReadPosition(position - 1)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Перечитывает все настройки (стиль, размер шрифта, цвета, адаптер) и
     * применяет их к UI.
     */
    fun refreshReaderStyle() {
        // 1. Размер шрифта
        val fontSize = try {
            // The stored font size is read with default 20 and written back, so the key exists
            // afterwards.
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeInt("font_size", 20)
        } catch (e: Exception) {
            20
        }
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").encode("font_size", fontSize)
        } catch (e: Exception) {
        }

        // 2. Применение темы
        applyThemeMode()

        // 3. Настройка эффектов цвета текста по дневному/ночному стилю
        val isDayStyle = ReadThemeStyles.dayStyleCache ?: try {
            MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
        } catch (e: Exception) {
            true
        }.also { ReadThemeStyles.dayStyleCache = it }
        // Day style copies accentColor into accentColorCopy and gives markPaint markColor. Night
        // style uses darkGreenColor and shadowColor instead. markPaint must not be null here.
        if (isDayStyle) {
            ReaderPaint.getInstance().accentColorCopy = ReaderPaint.getInstance().accentColor
            ReaderPaint.getInstance().markPaint!!.setColor(ReaderPaint.getInstance().markColor)
        } else {
            ReaderPaint.getInstance().accentColorCopy =
                ReaderPaint.getInstance().darkGreenColor
            ReaderPaint.getInstance().markPaint!!
                .setColor(ReaderPaint.getInstance().shadowColor)
        }

        // 4. Настройка ReaderPaint
        ReaderPaint.getInstance().setupPaints(this)

        // 5. Показать контекстное меню
        showMoreMenu()

        // 6. Применить цвет фона
        applyBackgroundColor()

        // 7. Повторная настройка стилей страницы
        ReaderPaint.getInstance().setupPaints(this)
        ReaderPaint.getInstance().updateTextColors()

        // 8. Обновить дневной/ночной стиль ReaderPaint
        ReaderPaint.getInstance().updateDayStyle()

        // 9. Последовательное обновление всех зависимых UI-адаптеров/View
        applyBackgroundColor()
        applyThemeColors()
        ReaderPaint.getInstance().setupPaints(this)
        ReaderPaint.getInstance().updateTextColors()
        ReaderPaint.getInstance().updateDayStyle()

        // The adapters are refreshed last, so the pages redraw with paints and layout from the
        // final setupPaints and updateTextColors calls.
        verticalAdapter?.notifyDataSetChanged()
        bookPageAdapter?.notifyDataSetChanged()
        binding.backgroundView.invalidate()
    }

    fun applyThemeMode() {

        // Sets every menu icon, background and text colour for day or night, then updates the
        // chapter icons, the empty view background and both page views.
        if (ReadThemeStyles.isDayStyle()) {
            if (chapterAdapter != null) {
                // canLoadMore on chapterAdapter serves as the drawer list's day flag: convert
                // picks day colours and icons when it is true.
                chapterAdapter?.canLoadMore = true
            }
            binding.bottomMenuBinding.ivWgDpLight.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_night_b
                )
            )
            binding.topBarBinding.ivshareNew.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_more_black_new
                )
            )
            updateCollectIcon(true)
            binding.bottomMenuBinding.ivWgDpMenu.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_catalog_b
                )
            )
            binding.bottomMenuBinding.ivWgDpFront.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_more
                )
            )
            // 设置菜单背景颜色
            binding.menuContainer.setBackgroundResource(R.color.color_white_ffffff)
            binding.bottomBarLayout.setBackgroundResource(R.color.color_white_ffffff)
            binding.leftMenuLayout.setBackgroundResource(R.color.color_white_ffffff)
            binding.menuText.setTextColor(ContextCompat.getColor(this, R.color.black_222222))
            binding.bookNameText.setTextColor(ContextCompat.getColor(this, R.color.black_333333))
            binding.menuImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_flashback_b
                )
            )

            // 设置顶部标题栏icon
            binding.topBarBinding.ivshare.setImageResource(R.drawable.icon_share_b)

            // 设置menuDivider颜色
            binding.topBarBinding.vBarLine.setBackgroundColor(ContextCompat.getColor(this, R.color.colore0e0e0))
            // 设置dl icon
            binding.topBarBinding.ivDownload.setImageResource(R.drawable.ic_read_download)
            // 设置error icon
            binding.topBarBinding.ivRightReadTitle.setImageResource(R.drawable.icon_error_rewarded_tip)
            binding.rootDivider.visibility = View.GONE
            // The chapter-specific top-bar icons are applied after the style images, using
            // currentChapterIndex2.
            updateChapterIcons(currentChapterIndex2)
            emptyView?.setBg(false)
        } else {
            if (chapterAdapter != null) {
                chapterAdapter?.canLoadMore = false
            }
            binding.bottomMenuBinding.ivWgDpLight.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_daytime
                )
            )
            binding.topBarBinding.ivshareNew.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_more_black_new_night
                )
            )
            updateCollectIcon(false)
            binding.bottomMenuBinding.ivWgDpMenu.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_catalog_h
                )
            )
            binding.bottomMenuBinding.ivWgDpFront.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_more_night
                )
            )
            // 设置菜单背景颜色
            binding.menuContainer.setBackgroundResource(R.color.black_222222)
            binding.bottomBarLayout.setBackgroundResource(R.color.black_222222)
            binding.leftMenuLayout.setBackgroundResource(R.color.color_1c1c1c)
            binding.menuText.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999))
            binding.bookNameText.setTextColor(ContextCompat.getColor(this, R.color.color_gray_999999))
            binding.menuImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_flashback_h
                )
            )

            // 设置顶部标题栏icon
            binding.topBarBinding.ivshare.setImageResource(R.drawable.icon_share_h)

            // 设置menuDivider颜色
            binding.topBarBinding.vBarLine.setBackgroundColor(ContextCompat.getColor(this, R.color.black_222222))
            // 设置dl icon
            binding.topBarBinding.ivDownload.setImageResource(R.drawable.ic_read_download_grey)
            // 设置error icon
            binding.topBarBinding.ivRightReadTitle.setImageResource(R.drawable.icon_error_rewarded_tip_night)
            binding.rootDivider.visibility = View.VISIBLE
            updateChapterIcons(currentChapterIndex2)
            emptyView?.setBg(true)
        }
        binding.bookViewPager.setBackgroundColor(ReadThemeStyles.getPaperColor())
        binding.horizontalBookViewPager.setBackgroundColor(ReadThemeStyles.getPaperColor())
        chapterAdapter?.notifyDataSetChanged()

    }

    /**
     * Set from the isFromVoteRecord extra. While it is true, reportReadRecord and saveReadHistory
     * send and store nothing.
     */
    var isCollectDialogShown = false

    var adListener: NovelCache? = null

    /**
     * Set from the isFromCorrectionRecord extra, with the same effect as isCollectDialogShown.
     */
    var isChapterLoading = false

    /**
     * Vertical mode: number of counted pages before the next ad page, drawn by
     * getRandomAdPosition. A value of 0 lets the next counted forward page insert an ad.
     */
    var adPageLimit = 0

    /**
     * Horizontal counterpart of adPageLimit, compared with chapterPageCount.
     */
    var adPageInterval = 0

    /**
     * Vertical page counter for ads. onScrolled raises it on forward scrolling and lowers it on
     * backward scrolling, and it is reset to 0 when an ad page goes in.
     */
    var currentPosition = 0

    @JvmField
    var chapterIndex = 0

    var adPosition = 0 // 章节索引

    /**
     * Index of the page handled by the last page-change pass. Comparing the new index with it
     * tells a forward move from a backward one.
     */
    var chapterPageOffset = 0

    /**
     * Horizontal counter of forward pages since the last ad page. It goes down on backward moves
     * but not below 0.
     */
    var chapterPageCount = 0

    /**
     * Last RecyclerView scroll state. The reader's isEnabled allows taps in vertical mode only
     * while this is 0.
     */
    var scrollState = 0

    var lastScrollY = 0

    var slideAnimation: Animation? = null

    /**
     * Chapter index at opening. shouldShowBookshelfGuide measures how far the reader has moved
     * from it.
     */
    var guideAnchorIndex = 0

    /**
     * Forward page count per chapter key, used for the effective-reading upload. That counting
     * runs only while this map is set.
     */
    var pageProgressMap: HashMap<Int, Int>? = null

    /**
     * Page index where the reward ring's current run started. The first page change sets it when
     * it is 0, and each animator start sets it again.
     */
    var anchorPosition = 0

    var lastReadTime: Long = 0L

    override fun initData() {
    }

    override fun initView() {
        // Sets up the screen in order: intent data and the handed-over chapters, ad settings,
        // system bars, the reader callbacks, both page views with their listeners, the drawer and
        // guide, click handlers, broadcasts, the reward query, the progress animator, the bottom
        // banner and analytics.
        adListener = NovelCache.getInstance()
        novelBean = intent.getSerializableExtra("novelBean") as NovelBean?
        isChapterLoading = intent.getBooleanExtra("isFromCorrectionRecord", false)
        isCollectDialogShown = intent.getBooleanExtra("isFromVoteRecord", false)
        lastChapterTitle = intent.getStringExtra("paragraphId")

        // remove takes the list out of the shared map, so the map does not keep it after this
        // read.
        @Suppress("UNCHECKED_CAST")
        val tempList = (SharedDataMap.getInstance().delegate as MutableMap<String, Any?>)
            .remove("chapterBeans") as List<ChapterBean>?
        if (!tempList.isNullOrEmpty()) {
            chapterBeans.addAll(tempList)
            chapterList.addAll(chapterBeans)
        }
        // 定位当前章节 currentChapterIndex
        for (index in chapterBeans.indices) {
            // The first chapter whose id equals the history chapter id sets the starting index and
            // numbers. With no match, currentChapterIndex2 keeps its previous value, because it is
            // a static companion field.
            if (chapterBeans[index].getNovelChapterId() == novelBean?.getHistoryChapterId()) {
                novelBean?.setHisttoryChapterIndex(index)
                novelBean?.setHisttoryChapterNum(chapterBeans[index].chapterNo)
                currentChapterIndex2 = index
                guideAnchorIndex = index
                break
            }
        }
        novelBean?.chapterTotalNum = chapterBeans.size
        // pageList starts with a single loading page before any chapter is laid out.
        pageList.add(PageLine.createLoadingPage())
        emptyView = EmptyView(this, EmptyRetryListener(this, 0))
        binding.contentFrame.addView(emptyView?.view, -1)
        isBatteryTimeEnabled = true

        // 初始化广告相关配置
        rewardCallback = RewardCallback(this, 0)
        adEnabled = ADUtil.isOpenPlacementAd()

        if (adEnabled) {
            // With the native placement off, Mrec ads are preloaded; otherwise native ads are.
            // adPageLimit and adPageInterval each take their own random draw for that placement.
            // With ads off, both stay as they were.
            if (!ADUtil.isShowAdViewByCode("novel_unite_native")) {
                MrecAdByOneUtil.getInstance().getMrecAds(applicationContext, "novel_unite_mrec")
                adPageLimit = getRandomAdPosition("novel_unite_mrec")
                adPageInterval = getRandomAdPosition("novel_unite_mrec")
            } else {
                NativeMoPubAdByOneUtil.getInstance().getNativeAds(applicationContext, "novel_unite_native")
                adPageLimit = getRandomAdPosition("novel_unite_native")
                adPageInterval = getRandomAdPosition("novel_unite_native")
            }
        }
        pageAdCount = 0

        // The system bars go full screen, with the navigation bar in the night menu colour.
        val systemBarHelper = SystemBarHelper.with(this)
        systemBarHelper.barParams.fullScreen = true
        val color = ContextCompat.getColor(systemBarHelper.activity, R.color.black_222222)
        systemBarHelper.barParams.navigationBarColor = color
        systemBarHelper.init()

        binding.circularProgressBar.progressMax = (100f)

        // 定义阅读事件监听
        val readListener = object : ReaderActions {
            override fun isEnabled(): Boolean {
                // Taps go through in horizontal mode, and in vertical mode only while the list is
                // idle.
                return !ReadUtils.isVertical() || scrollState == 0
            }

            // 取消文本选择
            override fun onTouchClear() {
                clearHighlight()
            }

            override fun onIconClick(paragraphPosition: Int, chapterPosition: Int) {
                clearHighlight()
                showCommentDialog(paragraphPosition, chapterPosition)
                chapterIndex = chapterPosition
            }

            // 单击响应
            override fun onCenter() {
                if (currentPopup?.showing == true) {
                    clearHighlight()
                    return
                }
                // 单击切换状态栏显示
                toggleReadBars(true)
            }

            // 下一页
            override fun onNextPage() {
                // A tap first closes any open menu, and then a page turn happens only from a body
                // page.
                if (!hideMenuIfVisible()) {
                    if (currentPosition2 < pageList.size && pageList[currentPosition2].itemType != 0) {
                        return
                    }
                    goToNextPage(this@ReadActivity)
                }
            }

            // 上一页
            override fun onPrePage() {
                // 此刻正在显示状态栏 则不翻页
                if (!hideMenuIfVisible()) {
                    if (currentPosition2 < pageList.size && pageList[currentPosition2].itemType != 0) {
                        return
                    }
                    turnToPreviousPage(this@ReadActivity)
                }
            }

            override fun onLongPress(
                isVerticalSliding: Boolean,
                offset: Float,
                pagingSource: Float,
                childPosition: Int,
                parentPosition: Int
            ) {
                // Closes the previous menu and records the paragraph and chapter of the press. It
                // then queries the paragraph by id, and ParagraphInfoCallback receives the touch
                // offsets. A childPosition of -1, or one past the chapter's paragraphs, sends
                // nothing.
                isHighlightActive = true
                currentPopup?.dismiss() // 关闭之前的弹出窗口

                paragraphIndex = childPosition
                adPosition = parentPosition
                chapterIndex = parentPosition
                if (childPosition != -1) {
                    try {
                        if (chapterList[parentPosition].getParagraphList() != null) {
                            if (chapterList[adPosition].getParagraphList().size > childPosition) {
                                val paragraphId = chapterList[adPosition].getParagraphList()[childPosition]
                                val request = QueryParagraphInformationRequest(paragraphId.getParagraphId().toString() + "")
                                val callback = ParagraphInfoCallback(this@ReadActivity, offset, pagingSource, isVerticalSliding)
                                // 查询段落信息: the query runs on IO, its answer shows the menu on the main thread
                                CoroutineScope(Dispatchers.Main).launch {
                                    ParagraphQueryCoroutine(request, callback)(this)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        verticalAdapter = VerticalBookPageAdapter(this, pageList, novelBean, readListener)

        // 初始化适配器并设置横向 ViewPager 的翻页效果
        bookPageAdapter = BookPageAdapter(this, pageList, novelBean, readListener)
        with(binding.horizontalBookViewPager) {
            setPageTransformer(true, SlidePageTransformer())
        }

        // 纵向列表滑动切换章节逻辑
        binding.bookViewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // isSettling makes clearHighlight run once per gesture instead of on every state
            // change. This listener keeps its own layoutManager, separate from the activity field
            // with the same name.
            var isSettling = false
            var lastItemPos = 0
            var layoutManager: LinearLayoutManager? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = recyclerView.layoutManager
                if (lm is LinearLayoutManager) {
                    // The background view takes the chapter of the last visible page on every
                    // state change, also in the middle of a scroll.
                    val endPosition = lm.findLastVisibleItemPosition()
                    if (binding.backgroundView != null && endPosition >= 0 && endPosition < pageList.size) {
                        val baseBookPagePdfLine = pageList[endPosition]
                        binding.backgroundView.setChapterData(
                            novelBean,
                            ChapterLayoutManager.getInstance().peekChapter(baseBookPagePdfLine.sortKey),
                            baseBookPagePdfLine
                        )
                    }
                }
                scrollState = newState
                if (newState != 0) {
                    if (!isSettling) {
                        isSettling = true
                        clearHighlight()
                    }
                    return
                }
                isSettling = false
                if (lm !is LinearLayoutManager) {
                    return
                }
                val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                val endPosition = lm.findLastVisibleItemPosition()

                if (endPosition < 0) {
                    return
                }

                // In vertical mode, the current page is the last visible row.
                currentPosition2 = endPosition

                if (currentPosition2 >= pageList.size) {
                    return
                }

                // anchorPosition is filled here only while it is still 0. The animator start sets
                // it from then on.
                if (anchorPosition == 0) {
                    anchorPosition = currentPosition2
                }

                saveChallengeTimeIfNeeded(this@ReadActivity)

                if (binding.circularProgressBar.progress >= 100f) {
                    if (isRewardPending) {
                        saveReadReward(this@ReadActivity)
                    }
                }
                val baseBookPagePdfLine = pageList[currentPosition2]

                // A loading page counts as chapter 0. The chapter found then selects which
                // neighbours load. If it is earlier than currentChapterIndex2, the chapter before
                // it loads with insertChapter false and adds no pages. Otherwise, away from the
                // last page and at the top row, the previous chapter is put in front. Otherwise
                // the next chapter is added, but only when at the last page. Example: settling on
                // the last page of chapter 5 appends chapter 6.
                val sortKey = if (baseBookPagePdfLine.itemType != 1) {
                    pageList[currentPosition2].sortKey
                } else {
                    0
                }

                // 向上滑动章节，加载当前章节的上一章
                if (sortKey < currentChapterIndex2) {
                    if (sortKey - 1 >= 0) {
                        loadChapterPages(true, firstVisibleItemPosition == 0, sortKey - 1, false, false)
                    }
                    if (sortKey + 1 < chapterList.size) {
                        if (currentPosition2 == 0) {
                            loadChapterPages(true, currentPosition2 == pageList.size - 1, sortKey + 1, currentPosition2 == pageList.size - 1, currentPosition2 == pageList.size - 1)
                        }
                    }
                }

                else if (sortKey <= currentChapterIndex2 && currentPosition2 != pageList.size -1) {
                    if (sortKey - 1 >= 0 && firstVisibleItemPosition == 0) {
                        loadChapterPages(true, firstVisibleItemPosition == 0, sortKey - 1, true, true)
                    }

                    if (sortKey + 1 < chapterList.size) {
                        if (currentPosition2 == 0) {
                            loadChapterPages(true, currentPosition2 == pageList.size - 1, sortKey + 1, currentPosition2 == pageList.size - 1, currentPosition2 == pageList.size - 1)
                        }
                    }
                }

                else {
                    if (sortKey + 1 < chapterList.size) {
                        loadChapterPages(false, currentPosition2 == pageList.size -1, sortKey + 1, currentPosition2 == pageList.size -1, currentPosition2 == pageList.size -1)
                    }
                    if (sortKey - 1 >= 0) {
                        if (currentPosition2 == 0) {
                            loadChapterPages(true, currentPosition2 == 0, sortKey - 1, true, true)
                        }
                    }
                }

                // currentChapterIndex2 follows the settled page only after the neighbour loads
                // were chosen, because those choices compare with the old value.
                currentChapterIndex2 = sortKey
                updateChapterIcons(sortKey)

                if (baseBookPagePdfLine.itemType == 0) {
                    // A reading record is sent only when the settled page differs from the last
                    // one handled.
                    if (chapterPageOffset != currentPosition2) {
                        reportReadRecord(false, 1)
                    }

                    val currentTime = System.currentTimeMillis()
                    val lastTime = SPUtils.getLong("free_ad_time", 0)
                    // free_ad_time holds a timestamp and app_config_free_advert_minute a length in
                    // minutes. Example: 10 gives 600000 ms. Ads and comment prompts run only after
                    // that time has passed, and always when the setting is 0.
                    val freeAddInterval = SPUtils.getInt("app_config_free_advert_minute", 0)*60*1000
                    // 检查是否需要显示广告
                    if ((currentTime - lastTime) >=  freeAddInterval) {
                        // On a forward move, when the counter reaches adPageLimit, ads are on, a
                        // next page exists and the ad is loaded, an ad page goes right after this
                        // page unless one is already there; the counter then resets and a new
                        // limit is drawn. Every other case runs the comment prompt for the page
                        // above.
                        if (chapterPageOffset < currentPosition2) {
                            if (currentPosition >= adPageLimit) {
                                if (adEnabled) {
                                    // 插入广告项
                                    if (currentPosition2 + 1 < pageList.size) {
                                        if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                                            val nativeAds = NativeMoPubAdByOneUtil.getInstance().getNativeAds(this@ReadActivity, "novel_unite_native")
                                            if (nativeAds != null) {
                                                if (pageList[currentPosition2 + 1].itemType != 2) {
                                                    val i = currentChapterIndex2
                                                    pageList.add(
                                                        currentPosition2 + 1, PageLine.createAdPage(
                                                            null, i, pageList[currentPosition2].subIndex,
                                                            pageList[currentPosition2].content))
                                                    verticalAdapter?.notifyDataSetChanged()
                                                    bookPageAdapter?.notifyDataSetChanged()
                                                }
                                                currentPosition = 0
                                                adPageLimit = getRandomAdPosition("novel_unite_native")
                                            } else {
                                                // 显示评论
                                                showCommentForPosition(if (currentPosition2 == 0) 0 else currentPosition2 - 1)
                                            }

                                        } else {
                                            // 否则显示 Mrec 广告
                                            val mMrecAds = MrecAdByOneUtil.getInstance().getMrecAds(this@ReadActivity, "novel_unite_mrec")
                                            if (mMrecAds != null) {
                                                if (pageList[currentPosition2 + 1].itemType != 7) {
                                                    val i = currentChapterIndex2
                                                    pageList.add(
                                                        currentPosition2 + 1, PageLine.createMrecAdPage(
                                                            null, i, pageList[currentPosition2].subIndex,
                                                            pageList[currentPosition2].content))
                                                    verticalAdapter?.notifyDataSetChanged()
                                                    bookPageAdapter?.notifyDataSetChanged()
                                                }
                                                currentPosition = 0
                                                adPageLimit = getRandomAdPosition("novel_unite_mrec")
                                            } else {
                                                // 显示评论
                                                showCommentForPosition(if (currentPosition2 == 0) 0 else currentPosition2 - 1)
                                            }
                                        }
                                    } else {
                                        // 显示评论
                                        showCommentForPosition(if (currentPosition2 == 0) 0 else currentPosition2 - 1)
                                    }
                                } else {
                                    // 显示评论
                                    showCommentForPosition(if (currentPosition2 == 0) 0 else currentPosition2 - 1)
                                }
                            } else {
                                // 显示评论
                                showCommentForPosition(if (currentPosition2 == 0) 0 else currentPosition2 - 1)
                            }
                        }
                    }

                    // On a forward move, the chapter's count goes up. The first time it reaches
                    // app_config_valid_read_chapter_page_count (default 8), or the page hasAnswer,
                    // one upload is sent and sendRequest is cleared so it is not sent again.
                    // Example: the 8th forward page of chapter 3 uploads with the count 8.
                    try {
                        if (pageProgressMap != null) {
                            if (null == pageProgressMap!![sortKey]) {
                                pageProgressMap!![sortKey] = 0
                            }
                            var i = pageProgressMap!![sortKey]!!
                            if (chapterPageOffset < currentPosition2) {
                                i++
                                pageProgressMap!![sortKey] = i
                                if (!CollectionUtils.isEmpty(chapterList) && sortKey < chapterList.size) {
                                    val chapterBean = chapterList[sortKey]
                                    if (chapterBean.sendRequest && (baseBookPagePdfLine.hasAnswer || i >= SPUtils.getInt("app_config_valid_read_chapter_page_count", 8))) {
                                        chapterBean.sendRequest = false
                                        val request = AddEffectiveReadingRequest(novelBean?.getNovelId().toString() + "", chapterBean.getNovelChapterId().toString() + "", i)
                                        CoroutineScope(Dispatchers.IO).launch {
                                            EffectiveReadingUpload(request)(this)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // Updated only on body pages, so ad and loading pages do not move the
                    // forward/backward reference.
                    chapterPageOffset = currentPosition2

                    showAutoPayTip(this@ReadActivity, baseBookPagePdfLine)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    if (layoutManager == null) {
                        layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    }
                    // Counts body pages passed while scrolling. The counter goes up when the last
                    // visible index grows during a downward scroll after the ad-free window, and
                    // down, but not below 0, when it shrinks during an upward scroll. Any error,
                    // such as a -1 index, is ignored.
                    val findLastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                    // 只在正文页上统计下滑翻过的页数
                    val baseBookPagePdfLine = pageList[findLastVisibleItemPosition]
                    if (dy > 0) {
                        if (baseBookPagePdfLine.itemType != 0) {
                            return
                        }
                        if (findLastVisibleItemPosition > lastItemPos) {
                            val currentTime = System.currentTimeMillis()
                            val lastTime = SPUtils.getLong("free_ad_time", 0)
                            val freeAddInterval = SPUtils.getInt("app_config_free_advert_minute", 0)*60*1000

                            // 检查是否需要显示广告
                            if ((currentTime - lastTime) >=  freeAddInterval) {
                                currentPosition += 1
                            }
                        }
                        lastItemPos = findLastVisibleItemPosition
                    } else {
                        if (baseBookPagePdfLine.itemType != 0) {
                            return
                        }
                        if (findLastVisibleItemPosition < lastItemPos) {
                            if (currentPosition != 0) {
                                currentPosition -= 1
                            }
                        }
                        lastItemPos = findLastVisibleItemPosition
                    }
                } catch (ignored: java.lang.Exception) {
                }
            }
        })
        binding.bookViewPager.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // 横向翻页监听
        binding.horizontalBookViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var pageDragged = false
            // pageDragged is false only between a drag start (1) and an idle (0) with no settling
            // (2) in between, which is a drag the pager could not follow at its first or last
            // item. That case calls the static page turners to load the next or previous chapter.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    0 -> {
                        if (binding.horizontalBookViewPager.currentItem == binding.horizontalBookViewPager.adapter!!.count - 1 && !pageDragged) {
                            // 处理到达最后一页滑动的情况
                            goToNextPage(this@ReadActivity)
                        } else if (binding.horizontalBookViewPager.currentItem == 0 && !pageDragged) {
                            turnToPreviousPage(this@ReadActivity)
                        }

                        pageDragged = true
                    }

                    1 -> pageDragged = false
                    2 -> pageDragged = true
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 阴影视图跟随翻页偏移
                val width = binding.horizontalBookViewPager.width
                // The shadow slides with the page. Example: a width of 1080 and an offset of 270
                // px give translationX 810.
                val trans = width - positionOffsetPixels
                binding.shadowView.translationX = trans.toFloat()
            }

            override fun onPageSelected(position: Int) {
                // Horizontal counterpart of the vertical idle handler. It runs once for each newly
                // selected page.
                currentPosition2 = position

                if (anchorPosition == 0) {
                    anchorPosition = position
                }

                saveChallengeTimeIfNeeded(this@ReadActivity)
                if (binding.circularProgressBar.progress >= 100f) {
                    if (isRewardPending) {
                        saveReadReward(this@ReadActivity)
                    }
                }

                val baseBookPagePdfLine = pageList[position]
                if (baseBookPagePdfLine.itemType == 0) {
                    // Moving into an earlier chapter loads the one before it, and moving into a
                    // later chapter loads the one after it. Both calls pass insertChapter false
                    // and add no pages; appending the next chapter happens at the end of this
                    // method.
                    val sortKey = pageList[position].sortKey

                    // 向上滑动章节，加载当前章节的上一章
                    if (sortKey < currentChapterIndex2) {
                        if (sortKey - 1 >= 0) {
                            loadChapterPages(true, position == 0, sortKey - 1, false, false)
                        }
                    } else if (sortKey > currentChapterIndex2) {
                        if (sortKey + 1 < chapterList.size) {
                            loadChapterPages(false, position == pageList.size - 1, sortKey + 1, false, false)
                        }
                    }

                    val currentTime = System.currentTimeMillis()
                    val lastTime = SPUtils.getLong("free_ad_time", 0)
                    val freeAddInterval = SPUtils.getInt("app_config_free_advert_minute", 0)*60*1000
                    // 检查是否需要显示广告
                    if ((currentTime - lastTime) >=  freeAddInterval) {
                        // Forward moves raise chapterPageCount and lastScrollY. At adPageInterval,
                        // an ad page is inserted after this page, as in vertical mode; when no ad
                        // is inserted, the comment prompt runs for this page. Backward moves lower
                        // both counters, but not below 0.
                        if (chapterPageOffset < position) {
                            chapterPageCount += 1
                            val i = chapterPageCount
                            lastScrollY += 1
                            if (i >= adPageInterval) {
                                if (adEnabled) {
                                    // 插入广告项
                                    if (position + 1 < pageList.size) {
                                        if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                                            val nativeAds = NativeMoPubAdByOneUtil.getInstance().getNativeAds(this@ReadActivity, "novel_unite_native")
                                            if (nativeAds != null) {
                                                if (lastScrollY + 1 >= 0) {
                                                    lastScrollY = 0
                                                }
                                                if (pageList[position + 1].itemType != 2) {
                                                    val i = currentChapterIndex2
                                                    pageList.add(position + 1, PageLine.createAdPage(null, i, pageList[position].subIndex,
                                                        pageList[position].content
                                                        ))
                                                    bookPageAdapter?.notifyDataSetChanged()
                                                    verticalAdapter?.notifyDataSetChanged()
                                                }
                                                chapterPageCount = 0
                                                adPageInterval = getRandomAdPosition("novel_unite_native")
                                            } else {
                                                // 显示评论
                                                showCommentForPosition(position)
                                            }

                                        } else {
                                            // 否则显示 Mrec 广告
                                            val mMrecAds = MrecAdByOneUtil.getInstance().getMrecAds(this@ReadActivity, "novel_unite_mrec")
                                            if (mMrecAds != null) {
                                                if (lastScrollY + 1 >= 0) {
                                                    lastScrollY = 0
                                                }
                                                if (pageList[position + 1].itemType != 7) {
                                                    val i = currentChapterIndex2
                                                    pageList.add(position + 1, PageLine.createMrecAdPage(null, i, pageList[position].subIndex,
                                                        pageList[position].content
                                                        ))
                                                    bookPageAdapter?.notifyDataSetChanged()
                                                    verticalAdapter?.notifyDataSetChanged()
                                                }
                                                chapterPageCount = 0
                                                adPageInterval = getRandomAdPosition("novel_unite_mrec")
                                            } else {
                                                // 显示评论
                                                showCommentForPosition(position)
                                            }
                                        }
                                    } else {
                                        // 显示评论
                                        showCommentForPosition(position)
                                    }
                                } else {
                                    // 显示评论
                                    showCommentForPosition(position)
                                }

                            } else {
                                // 显示评论
                                showCommentForPosition(position)
                            }
                        } else if (chapterPageOffset > position){
                            if (chapterPageCount != 0) chapterPageCount -= 1
                            if (lastScrollY != 0) lastScrollY -= 1
                        }
                    }

                    try {
                        if (pageProgressMap != null) {
                            if (null == pageProgressMap!![sortKey]) {
                                pageProgressMap!![sortKey] = 0
                            }
                            var i = pageProgressMap!![sortKey]!!
                            if (chapterPageOffset < position) {
                                i++
                                pageProgressMap!![sortKey] = i
                                if (!CollectionUtils.isEmpty(chapterList) && sortKey < chapterList.size) {
                                    val chapterBean = chapterList[sortKey]
                                    if (chapterBean.sendRequest && (baseBookPagePdfLine.hasAnswer || i >= SPUtils.getInt("app_config_valid_read_chapter_page_count", 8))) {
                                        chapterBean.sendRequest = false
                                        val request = AddEffectiveReadingRequest(novelBean?.getNovelId().toString() + "", chapterBean.getNovelChapterId().toString() + "", i)
                                        CoroutineScope(Dispatchers.IO).launch {
                                            EffectiveReadingUpload(request)(this)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // As in vertical mode, the reference index is updated only on body pages.
                    chapterPageOffset = position

                    showAutoPayTip(this@ReadActivity, baseBookPagePdfLine)

                    // 上报章节阅读
                    currentChapterIndex2 = sortKey
                    reportReadRecord(false, 1)

                    // On the last page, the cached next chapter is appended only when the last
                    // body page in the list belongs to an earlier chapter.
                    if (position == pageList.size - 1) {
                        if (currentChapterIndex2 + 1 < chapterList.size) {
                            val chapterEntity = ChapterLayoutManager.getInstance().getChapterFromCache(currentChapterIndex2 + 1)
                            if (chapterEntity != null && !pageList.isEmpty()) {
                                // 末尾的正文页还不属于下一章时才追加下一章的页面
                                var s = true
                                // Example: the last body page has sortKey 7 and cached chapter 8
                                // has chapterNum 8, so chapter 8 is appended. If that page were
                                // already in chapter 8, nothing is added.
                                for (i in pageList.size - 1 downTo 0) {
                                    if (pageList[i].itemType == 0) {
                                        if (pageList[i].sortKey >= chapterEntity.chapterNum) {
                                            s = false
                                        }
                                        break
                                    }
                                }
                                if (s) {
                                    pageList.addAll(chapterEntity.pages)
                                    verticalAdapter?.notifyDataSetChanged()
                                    bookPageAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // Any page except a loading page, ad pages included, updates currentChapterIndex2
                // from its sortKey.
                if (baseBookPagePdfLine.itemType != 1) {
                    currentChapterIndex2 = baseBookPagePdfLine.sortKey
                }
                clearHighlight()
                updateChapterIcons(currentChapterIndex2)
            }
        })

        // 绑定适配器
        binding.bookViewPager.adapter = verticalAdapter
        binding.horizontalBookViewPager.adapter = bookPageAdapter

        // 初始化其他 UI 组件及布局
        layoutManager = LinearLayoutManager(this)
        binding.menuRecycler.layoutManager = layoutManager
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.isFocusableInTouchMode = false
        // Vertical and horizontal modes use different guide layouts. GuideDismissClickListener on
        // guideFrame closes the guide.
        if (SPUtils.getBoolean("showGuideKeyNew", true)) {
            // 显示首次阅读引导
            binding.guideFrame.visibility = View.VISIBLE
            if (ReadUtils.isVertical()){
                binding.guideLayout.visibility =  View.GONE
                binding.guideLayout2.visibility =  View.VISIBLE
            } else {
                binding.guideLayout.visibility =  View.VISIBLE
                binding.guideLayout2.visibility =  View.GONE
            }
        } else {
            binding.guideFrame.visibility = View.GONE
        }

        // 初始化菜单布局
        val width = ScreenUtils.getScreenWidth(this)
        if (width > 0) {
            // 主界面左侧目录默认占比 8/10
            val params: ViewGroup.MarginLayoutParams = binding.leftMenuLayout
                .layoutParams as DrawerLayout.LayoutParams
            // Example: a 1080 px screen gives an 864 px drawer.
            params.width = width * 8 / 10
            binding.leftMenuLayout.layoutParams = params
        }

        // 初始化目录适配器
        chapterAdapter = object : MyCommonAdapter<ChapterBean>(this, R.layout.list_item_chaper, chapterList) {
            // canLoadMore true selects the day palette. A VIP chapter always shows the lock slot:
            // ic_select when ChapterCache has a readable copy, the unlock icon when isUnLock is 1,
            // and the lock icon otherwise. A free chapter shows ic_select only when cached. The
            // selected row gets the larger text size and the highlight colour.
            override fun convert(holder: ViewHolder, chapterBean: ChapterBean, position: Int) {
                val tvChapterName = holder.getView<TextView>(R.id.tv_chaptername)
                // 当前选中字体变大
                if (this.selectedPosition == position) {
                    tvChapterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ReadActivity.resources.getDimensionPixelOffset(R.dimen.dp_19).toFloat())
                } else {
                    tvChapterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ReadActivity.resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat())
                }

                holder.setVisible(R.id.v_line_book, false)
                val textRes = R.color.color_gray_999999

                if (canLoadMore) {
                    val hadDown = R.color.textColor
                    if (chapterBean.getVip() == 1) {
                        holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else textRes)
                        holder.setVisible(R.id.iv_lock, true)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setImageResource(R.id.iv_lock, R.drawable.ic_select)
                            holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else hadDown)
                        } else {
                            if (chapterBean.isUnLock == 1) {
                                holder.setImageResource(R.id.iv_lock, R.drawable.icon_unlock)
                                holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else hadDown)
                            } else {
                                holder.setImageResource(R.id.iv_lock, R.drawable.icon_lock)
                            }
                        }
                    } else {
                        holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else hadDown)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setImageResource(R.id.iv_lock, R.drawable.ic_select)
                            holder.setVisible(R.id.iv_lock, true)
                        } else {
                            holder.setVisible(R.id.iv_lock, false)
                        }
                    }
                } else {
                    if (chapterBean.getVip() == 1) {
                        holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else R.color.gray_444444)
                        holder.setVisible(R.id.iv_lock, true)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setImageResource(R.id.iv_lock, R.drawable.ic_select_black)
                            holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else textRes)
                        } else {
                            if (chapterBean.isUnLock == 1) {
                                holder.setImageResource(R.id.iv_lock, R.drawable.icon_unlock_h)
                                holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else textRes)
                            } else {
                                holder.setImageResource(R.id.iv_lock, R.drawable.icon_lock_h)
                            }
                        }
                    } else {
                        holder.setTextColorRes(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else textRes)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.setImageResource(R.id.iv_lock, R.drawable.ic_select_black)
                            holder.setVisible(R.id.iv_lock, true)
                        } else {
                            holder.setVisible(R.id.iv_lock, false)
                        }
                    }
                }
                holder.setText(R.id.tv_chaptername, chapterBean.getChapterTitle())
            }
        }

        // 目录列表的平滑滚动
        val context: Context = binding.menuRecycler.context
        smoothScroller = LinearCenterSmoothScroller(context)

        // Theme colours are applied before the menu and the layout mode, so both start in the
        // saved style.
        applyThemeMode()
        showMoreMenu()
        updateLayoutForOrientation()

        // 其他配置
        val layoutMarginTop = SystemBarInfo(this).statusBarHeight
        // The top bar is padded by the status bar height, so its content sits below the status
        // bar.
        binding.topBarBinding.root.setPadding(0, layoutMarginTop, 0, 0)
        // The top bar height is 50dp plus the status bar height, matching the top padding set
        // above.
        binding.topBarBinding.root.layoutParams.height = (
                resources.getDimensionPixelSize(R.dimen.dp_50)
                        + SystemBarInfo(this).statusBarHeight
                        )
        binding.menuRecycler.setAdapter(chapterAdapter)
        applyBackgroundColor()
        applyThemeColors()
        binding.leftMenuLayout.setOnClickListener(ReadClickListener.ACTION_LISTENER)
        binding.topBarBinding.ivRightReadTitle.setOnClickListener(app.click.ClickDispatcher(this, 7))
        binding.bottomMenuBinding.llWgDpLight.setOnClickListener(ClickRouter(this, 6))
        binding.menuImage.setOnClickListener(com.google.android.material.search.ActionClickListener(this, 5))
        binding.guideFrame.setOnClickListener(GuideDismissClickListener)
        binding.drawerLayout.setOnDragListener(NoopDragListener.INSTANCE)
        binding.drawerLayout.setDrawerListener(DrawerStateListener(this))

        chapterAdapter?.setOnItemClickListener(ChapterItemClickListener(this))
        binding.bottomMenuBinding.llWgDpMenu.setOnClickListener(ClickHandler2(this, 9))
        binding.topBarBinding.ivshareNew.setOnClickListener(ReportClickListener(this))
        binding.topBarBinding.ivfavorites.setOnClickListener(CollectNovelClickListener(this))
        binding.topBarBinding.ivDownload.setOnClickListener(DownloadClickListener(this))
        binding.topBarBinding.ivCommentSwitch.setOnClickListener(CommentSwitchClickListener(this))
        binding.topBarBinding.ivshare.setOnClickListener(ShareClickListener(this))
        binding.bottomMenuBinding.llWgDpFront.setOnClickListener(FontMenuOpenListener(this))
        binding.topBarBinding.tvDiLeft.setOnClickListener(ReadNovelClickListener(this))
        binding.readRewardLayout.setOnClickListener(ClickHandler(this, 8))

        binding.fontSettingMenu.listener = ReadPageSettingsListener(this)
        binding.fontSettingMenu.activity = this

        // Registered once here and unregistered in onDestroy. The battery broadcast is sticky and
        // arrives on registration, but the receiver ignores it until onResume enables it.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(batteryReceiver, filter)
        ReaderPaint.getInstance().setupPaints(this)
        // ChapterLayoutManager holds this activity until onDestroy sets the reference back to
        // null.
        ChapterLayoutManager.getInstance().activity = this

        // The reward query runs only when no answer is cached yet, and QueryRewardHandler receives
        // the result.
        if (readRewardResp == null){
            val req = QueryReadRewardReq()
            val handler = QueryRewardHandler(this)
            CoroutineScope(Dispatchers.IO).launch {
                ReadRewardFetcher(handler, req).fetch()
            }
        }

        binding.bookViewPager.post(androidx.activity.ViewActionRunnable(this, 6))

        initListeners()

        binding.readLayout.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.NovelPageOrDismissClickListener(this, 4))

        // 加载书籍封面和信息
        Glide.with(this).load(if (novelBean != null) novelBean!!.getPhoto() else null)
            .placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(binding.roundImage)

        // 设置独家小说标记
        binding.roundImage.showExclusiveIcon = novelBean != null && novelBean!!.contractOnlyOne == 1
        binding.roundImage.invalidate()
        binding.bookNameText.setText(if (novelBean != null) novelBean!!.getName() else null)

        scheduleSharePopup()
        progressAnimator.addUpdateListener(ProgressAnimatorListener(this@ReadActivity))
        // 添加动画监听器以控制发送逻辑
        progressAnimator.addListener(object : Animator.AnimatorListener {
            // The start and end callbacks form the reward cycle: start clears the ready flag and
            // marks the page, and end sets the flag that the next page change consumes.
            override fun onAnimationStart(animation: Animator) {
                // 动画开始时 设置锚点位置为当前页，重置发送请求的标志
                anchorPosition = currentPosition2
                isRewardPending = false
            }

            override fun onAnimationEnd(animation: Animator) {
                // 动画完成时 标记可以发送请求
                isRewardPending = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // When the bottom placement is on, the shadow view is lifted by 50dp and the banner loads
        // into adViewLayout. Any error leaves the layout as it was.
        try {
            if (!ADUtil.isShowAdViewByCode("novel_chapter_page_bottom")) {
                binding.adViewLayout.visibility = View.GONE
            } else {
                // 设置底部广告的边距并显示
                val layoutParams: RelativeLayout.LayoutParams = binding.shadowView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = this.resources.getDimensionPixelOffset(R.dimen.dp_50)
                val adListPositionResponse = ADUtil.getAdListPositionResponse("novel_chapter_page_bottom")
                if (bannerAdUtil == null) {
                    bannerAdUtil = BannerADUtil(this, binding.adViewLayout, false)
                }
                bannerAdUtil?.initBannerAd("novel_chapter_page_bottom",adListPositionResponse)
            }
        } catch (ignored: java.lang.Exception) {
        }

        val fromWhere = intent.getStringExtra("fromWhere")
        val source = intent.getStringExtra("source")
        // Example: fromWhere "shelf" and novel 42 log the event "shelf_read_42".
        if (!TextUtils.isEmpty(fromWhere)) {
            App.getFirebaseAnalytics().logEvent("${fromWhere}_read_${novelBean?.novelId}", Bundle())

            Analytics.trackPageEvent("show", "${fromWhere}_read_${novelBean?.novelId}", "${novelBean?.novelId}", source)

        }

        // Billing is initialized with the application context and App's listener on every reader
        // start.
        BillingHelper.getInstance().initialize(applicationContext, App.billingInitListener)
    }

    var lastPopupTime: Long = 0

    fun updateCollectIcon(isClick: Boolean) {
        // isClick selects the day or the night icon set. The filled icon shows when novelCollect
        // is "1".
        if (isClick) {
            binding.topBarBinding.ivfavorites.setImageDrawable(
                ContextCompat.getDrawable(
                    this, if (novelBean?.novelCollect == "1") {
                        R.drawable.icon_favorites_ok_b
                    } else {
                        R.drawable.icon_favorites_b
                    }
                )
            )
        } else {
            binding.topBarBinding.ivfavorites.setImageDrawable(
                ContextCompat.getDrawable(
                    this, if (novelBean?.novelCollect == "1") {
                        R.drawable.icon_favorites_ok_h
                    } else {
                        R.drawable.icon_favorites_h
                    }
                )
            )
        }
    }

    fun refreshSortOrder(moveToChapter: Boolean) {
        // Marks the current chapter in the drawer and swaps the order icon by
        // chapterAdapter.showEmpty, which must be set, like chapterAdapter itself. With
        // moveToChapter, the list jumps to the selected row and then smooth-scrolls to it with
        // smoothScroller. Otherwise it goes to row 0 when showEmpty is true, and to the last row
        // when it is false.
        if (chapterAdapter?.showEmpty!!) {
            chapterAdapter?.selectedPosition = currentChapterIndex2
            // Day style is cached after the first read from the settings store
            val cachedDayStyle = ReadThemeStyles.dayStyleCache
            val isDayStyle: Boolean
            if (cachedDayStyle != null) {
                isDayStyle = cachedDayStyle
            } else {
                var dayStyle = true
                try {
                    dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                } catch (e: Exception) {
                }
                ReadThemeStyles.dayStyleCache = dayStyle
                isDayStyle = dayStyle
            }
            if (isDayStyle) {
                binding.menuImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_flashback_b)
                )
            } else {
                binding.menuImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_flashback_h)
                )
            }
        } else {
            chapterAdapter?.selectedPosition = currentChapterIndex2
            val cachedDayStyle = ReadThemeStyles.dayStyleCache
            val isDayStyle: Boolean
            if (cachedDayStyle != null) {
                isDayStyle = cachedDayStyle
            } else {
                var dayStyle = true
                try {
                    dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
                } catch (e: Exception) {
                }
                ReadThemeStyles.dayStyleCache = dayStyle
                isDayStyle = dayStyle
            }
            if (isDayStyle) {
                binding.menuImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_ascending_b)
                )
            } else {
                binding.menuImage.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_ascending_h)
                )
            }
        }
        chapterAdapter?.notifyDataSetChanged()
        if (moveToChapter) {
            val layoutManager = binding.menuRecycler.layoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPosition(chapterAdapter?.selectedPosition!!)
            }
            smoothScroller?.setTargetPosition(chapterAdapter?.selectedPosition!!)
            val layoutManager2 = binding.menuRecycler.layoutManager
            if (layoutManager2 != null) {
                layoutManager2.startSmoothScroll(smoothScroller)
            }
        } else {
            val layoutManager = binding.menuRecycler.layoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPosition(
                    if (chapterAdapter?.showEmpty!!) {
                        0
                    } else {
                        chapterList.size - 1
                    }
                )
            }
        }
    }

    var lastChapterIndex = 0

    fun saveReadChallengeTime(
        data: IsJoinReadChallengeTaskResp?,
        chapterName: String?
    ) {
        // Sends reading-challenge time for a joined task, tagged with a phase such as begin,
        // reading or end. Nothing is sent after an answer with isExpire, or when data is null or
        // not joined.
        if (challengeTimeResp != null) {
            val c = challengeTimeResp
            if (c != null) {
                if (c.isExpire) return
            }
        }
        if (data != null) {
            if (!data.isJoin) return
            val req = SaveReadChallengeTaskTimeReq(
                data.taskId,
                data.readingMemberId,
                chapterName
            )
            val saveTaskTimeCall: SaveReadChallengeTaskTimeCall = SaveReadChallengeTaskTimeCall(
                object : ResultCallback {
                    override fun onResult(obj: Any?) {
                        val data = obj as? SaveReadChallengeTaskTimeResp
                        if (data != null) {
                            // Answers that arrive after the activity began finishing are dropped.
                            if (!isFinishing && !isDestroyed) {
                                challengeTimeResp = data
                                // An expired task hides the tip and the box, stops the wobble, and
                                // shows the plain coin icon in the current style.
                                if (data.isExpire) {
                                    binding.indicTipsLayout.visibility = View.GONE
                                    if (boxAnimator != null) {
                                        boxAnimator?.cancel()
                                    }
                                    binding.boxImage.visibility = View.GONE
                                    val cachedDayStyle = ReadThemeStyles.dayStyleCache
                                    val isDayStyle: Boolean
                                    if (cachedDayStyle != null) {
                                        isDayStyle = cachedDayStyle
                                    } else {
                                        var dayStyle = true
                                        try {
                                            dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit")
                                                .decodeBool("day_style", true)
                                        } catch (e: Exception) {
                                        }
                                        ReadThemeStyles.dayStyleCache = dayStyle
                                        isDayStyle = dayStyle
                                    }
                                    if (isDayStyle) {
                                        binding.coinsImage.setImageResource(R.drawable.icon_coins2)
                                    } else {
                                        binding.coinsImage.setImageResource(R.drawable.icon_coins2_night)
                                    }
                                    return
                                }
                                // The last completed value is shown. Example: curCompleteReadTime
                                // [10, 20] shows the string with 20, and the tip is hidden again
                                // after 4 s.
                                if (data.isShowFlash && !CollectionUtils.isEmpty(data.curCompleteReadTime)) {
                                    binding.indicTipsLayout.visibility = View.VISIBLE
                                    binding.readMinuteTipsText.text =
                                        getString(
                                            R.string.Completed_reading_minutes_challenge,
                                            (data.curCompleteReadTime.last() as Number).toInt().toString() + ""
                                        )
                                    handler?.postDelayed({
                                        binding.indicTipsLayout.visibility = View.GONE
                                    }, 4000)
                                }
                                if (data.isExistBox) {
                                    binding.boxImage.visibility = View.VISIBLE
                                    // The wobble animator is built once and reused. It plays only
                                    // when rewrdGold is non-empty and not "0", and tapping the box
                                    // goes to ClickDispatcher with 1.
                                    if (boxAnimator == null) {
                                        if (binding.boxImage != null) {
                                            boxAnimator = ObjectAnimator.ofFloat(
                                                binding.boxImage,
                                                "rotation",
                                                0.0f,
                                                8.0f,
                                                -20.0f,
                                                6.0f,
                                                -6.0f,
                                                0.0f,
                                                1.0f,
                                                0.0f
                                            )
                                            boxAnimator?.setDuration(1000)
                                        }
                                    }
                                    if (!TextUtils.isEmpty(data.rewrdGold) && "0" != data.rewrdGold) {
                                        boxAnimator?.start()
                                    }
                                    binding.boxImage.setOnClickListener(
                                        ClickDispatcher(
                                            this@ReadActivity,
                                            1
                                        )
                                    )
                                } else {
                                    binding.boxImage.visibility = View.GONE
                                }
                            }
                        }
                    }
                }, req
            )
            val scope = CoroutineScope(
                Dispatchers.Main
            )
            scope.launch { saveTaskTimeCall.run() }
        }
    }

    var boxAnimator: ObjectAnimator? = null

    fun scheduleSharePopup() {
        // Starts delayedTask after one interval. Any pending run is removed first, so only one
        // loop is queued. It needs a non-zero interval, an open id, and App.firstLaunchDone false.
        val intervalMinutes = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
        if (intervalMinutes != 0 && !TextUtils.isEmpty(UserSession.getOpenId()) && !App.firstLaunchDone && binding.bookNameText != null) {
            lastPopupTime = System.currentTimeMillis()
            handler?.removeCallbacks(delayedTask)
            handler?.postDelayed(delayedTask, (intervalMinutes * 1000 * 60).toLong())
        }
    }

    fun showRewardAdIfNeeded(): Boolean {
        // Plays the chapter reward ad when its placement is on and an ad is ready, then resets
        // adCountdownState and returns true. Either unlock_ad_type leads to the same check. The
        // type is read from chapterList at currentChapterIndex.
        if ("rewarded_video" == chapterList[currentChapterIndex].unlock_ad_type) {
            if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady) {
                RewardAdUtil.getInstance().playRewardAd("novel_chapter_point_miss", rewardCallback)
                adCountdownState = 0
                return true
            }
        } else if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady) {
            RewardAdUtil.getInstance().playRewardAd("novel_chapter_point_miss", rewardCallback)
            adCountdownState = 0
            return true
        }
        return false
    }

    fun loadChapters(preload: Boolean) {
        // Resets ChapterLayoutManager for this novel: chapters, novel, listener, a cleared cache,
        // indent, paints and layout config. It then loads the chapter at currentChapterIndex2, and
        // ReadStateHolder receives layout events along with the preload flag.
        emptyView?.showLoading()

        val layoutManager = ChapterLayoutManager.getInstance()
        val bean = novelBean
        val chapters = chapterList
        val currentChapter: Int = currentChapterIndex2
        val callback = ReadStateHolder(this, preload)

        layoutManager.chapterBeans = chapters
        layoutManager.novel = bean
        layoutManager.listener = callback
        layoutManager.chapterCache.clear()

        // Paragraph indent: two full-width spaces
        val chars = " ".toCharArray()
        // The input is one ASCII space, so only the first branch runs and the result is one U+3000
        // character. The other branch adds 65248 to printable ASCII characters.
        for (index in chars.indices) {
            if (chars[index] == ' ') {
                chars[index] = '\u3000'
            } else if (chars[index] > ' ' && chars[index] < '\u007f') {
                chars[index] = chars[index] + 65248
            }
        }
        val fullWidthSpace = String(chars)
        layoutManager.indentString = fullWidthSpace.repeat(2)
        layoutManager.titlePaint = ReaderPaint.getInstance().boldPaint
        layoutManager.bodyPaint = ReaderPaint.getInstance().contentPaint
        layoutManager.loadLayoutConfig()
        layoutManager.resetState()

        // Both Observable.just sources emit TxtChapter(-10000) right away, so the combined value
        // comes when the current chapter's layout arrives. The function joins the three page lists
        // in source order. A negative index loads nothing.
        if (currentChapter >= 0) {
            Observable.combineLatest<TxtChapter, TxtChapter, TxtChapter, Any>(
                Observable.just<TxtChapter>(TxtChapter(-10000)),
                layoutManager.loadChapter(currentChapter, "", ""),
                Observable.just<TxtChapter>(TxtChapter(-10000)),
                Function3 { a, b, c -> ArrayList<Any?>(a.pages).apply { addAll(b.pages); addAll(c.pages) } }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChapterObserver(layoutManager, currentChapter))
        }
    }

    var novelCache: NovelCache? = null

    var readDelegate: ReadDelegate? = null

    var adCountdownTimer: CountDownTimer? = null

    override fun initView2() {

        // Subscribes to named NamedRegistry events, each with an observer built from this
        // activity. Refresh_Book and Reload_Book share the same observer type and argument.
        NamedRegistry.getOrCreate("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean::class.java)
            .observe(this, ReadOrTaskObserver(this, 0))

        NamedRegistry.getOrCreate("Add_OrReduce_Paragraph_Correction_Num", AddOrReduceParagraphCorrectionNumByCommentBean::class.java)
            .observe(this, ListUpdateObserver(this, 1))

        NamedRegistry.getOrCreate("Subscribe_Event", HighLightEvents.SubscribeEvent::class.java)
            .observe(this, ChapterLoadObserver(this))

        NamedRegistry.getOrCreateAny<Any>("Hide_System_Bar")
            .observe(this, ActivityChangeObserver(this, 1))

        NamedRegistry.getOrCreateAny<Any>("Login_Success")
            .observe(this, DispatchObserver(this, 1))

        NamedRegistry.getOrCreateAny<Any>("Refresh_Book")
            .observe(this, PageEventObserver(this, 0))

        NamedRegistry.getOrCreateAny<Any>("Clear_High_Light")
            .observe(this, ClearHighlightObserver(this, 1))

        NamedRegistry.getOrCreateAny<Any>("Remove_Read_Activity")
            .observe(this, ObserverCallback(this, 2))

        NamedRegistry.getOrCreateAny<Any>("BannerLoadAdEvent")
            .observe(this, HistoryOrReadObserver(this, 1))

        NamedRegistry.getOrCreate("Refresh_Pay", RefreshPayEvent::class.java)
            .observe(this, RefreshPayObserver(this))

        NamedRegistry.getOrCreateAny<Any>("Reload_Book")
            .observe(this, PageEventObserver(this, 0))

        NamedRegistry.getOrCreateAny<Any>("Show_Order_Continue_Dialog")
            .observe(this, ReadEventObserver2(this, 1))

        NamedRegistry.getOrCreate("lock_chapter_event", LockChapterEvent::class.java)
            .observe(this, ReadEventObserver(this, 1))

        NamedRegistry.getOrCreateAny<Any>("Continue_Read")
            .observe(this, UiEventObserver(this, 1))

        NamedRegistry.getOrCreate("rewardevent", LabeledValue::class.java)
            .observe(this, ReadEventObserver3(this, 0))

        NamedRegistry.getOrCreate("requestrewardadevent", LabeledValue::class.java)
            .observe(this, MultiEventObserver(this, 0))

        NamedRegistry.getOrCreate("select_font_color", String::class.java)
            .observe(this, ViewStateObserver(this, 1))

        NamedRegistry.getOrCreate("LockChapterStateChange", Int::class.java)
            .observe(this, ObserverDispatcher(this, 1))

    }

    /**
     * Báo cáo nhiệm vụ
     */

    fun reportReadRecord(isAutoRecord: Boolean, reportType: Int) {
        try {
            // Example with a 10-page chapter: subIndex 9 gives "2", subIndex 4 gives "" unless
            // isAutoRecord (then "1"), and subIndex 0 gives "1". The cache must hold the current
            // chapter, or the catch ends the call without a log.
            val pageItem = pageList[currentPosition2]

            // "2": last page of the chapter, "1": first page or automatic record, empty: nothing to report
            val recordType = if (pageItem.subIndex + 1 == ChapterLayoutManager.getInstance().getChapterFromCache(currentChapterIndex2).pages.size &&
                pageList[currentPosition2].subIndex != 0
            ) {
                "2"
            } else if (!isAutoRecord && pageList[currentPosition2].subIndex != 0) {
                ""
            } else {
                "1"
            }
            // A blank record type means nothing is sent, and the challenge time is not saved
            // either.
            if (this.isChapterLoading || this.isCollectDialogShown || TextUtils.isEmpty(recordType)) {
                return
            }
            val novelId = novelBean?.novelId.toString() + ""
            val novelChapterId = "" + chapterBeans[currentChapterIndex2].novelChapterId
            val actionType = "$reportType"
            CoroutineScope(Dispatchers.IO).launch {
                SaveReadRecordCall(null, novelId, novelChapterId, recordType, actionType).execute()
            }
            val resp = challengeJoinResp
            // Challenge time is saved for report types other than 2 and 4. onPause passes 2 to
            // saveReadHistory and sends its own "end" save afterwards.
            if (4 != reportType && 2 != reportType && resp != null && resp.isJoin) {
                saveReadChallengeTime(resp, "reading")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Cập nhật lịch sử đọc
     */
    fun saveReadHistory(reportType: Int) {
        // Stores the current chapter and page in novelBean and in NovelCache, then reports an
        // automatic record with the same type. onPause calls this with 2 and jumpToChapter with 3.
        // The record is still reported when novelBean is null.
        if (this.isChapterLoading || this.isCollectDialogShown || pageList.isEmpty()) {
            return
        }
        try {
            if (this.novelBean != null) {
                val novelId = "" + novelBean!!.novelId
                if (!TextUtils.isEmpty(novelId) && currentChapterIndex2 != -1 && currentPosition2 != -1) {
                    saveReadPosition(currentPosition2)
                    val chapterBean = chapterBeans.get(currentChapterIndex2)
                    novelBean!!.setHisttoryChapterNum(chapterBean.chapterNo)
                    novelBean!!.setHistoryChapterId(chapterBean.novelChapterId)
                    NovelCache.getInstance().saveNovel(novelBean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        reportReadRecord(true, reportType)
    }

    fun updateLayoutForOrientation() {
        val x: Boolean = ReadUtils.isVertical()
        // Vertical mode shows the list, its background and the container. Horizontal mode shows
        // the pager and the shadow.
        binding.backgroundView.visibility = if (x) View.VISIBLE else View.GONE
        binding.bookViewPager.visibility = if (x) View.VISIBLE else View.GONE
        binding.horizontalBookViewPager.visibility = if (x) View.GONE else View.VISIBLE
        binding.containerLayout.visibility = if (x) View.VISIBLE else View.GONE
        binding.shadowView.visibility = if (x) View.GONE else View.VISIBLE
    }

    /**
     * Tải nội dung trang của chương truyện, onOldChapterLoaded là true khi tải trước chương truyện, false khi tải sau chương truyện
     */
    fun loadChapterPages(
        onOldChapterLoaded: Boolean, //tải trước chương truyện
        loadNew: Boolean,
        chapterIndex: Int,
        insertChapter: Boolean,
        removeFirstPage: Boolean
    ) {
        // Lays out chapterIndex on IO and splices its pages into pageList on the main thread. With
        // loadNew or insertChapter false, pageList is not changed on success. A chapter whose body
        // pages are already present is not added again.
        ChapterLayoutManager.getInstance().loadChapter(chapterIndex, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReadObserver<Any>() {
                override fun onError(e: Throwable) {
                    // On error, only a call with insertChapter true removes the loading page at
                    // the end where this load was adding pages. That page is removed only when it
                    // is of type 1 and not the sole page.
                    if (isDestroyed || isFinishing || !insertChapter) {
                        return
                    }
                    // The loading page put in front of or after the loaded pages is taken out
                    // again, so the reader is not left on it.
                    val index = if (onOldChapterLoaded) 0 else pageList.size - 1
                    if (pageList.size > 1 && pageList.getOrNull(index)?.itemType == 1) {
                        pageList.removeAt(index)
                        verticalAdapter?.notifyDataSetChanged()
                        bookPageAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onNext(txtChapter: Any) {
                    val chapter = txtChapter as TxtChapter
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    if (loadNew) {
                        if (onOldChapterLoaded) {
                            var isFound = false
                            for (pageLine in pageList) {
                                if (pageLine.sortKey == chapter.chapterNum && pageLine.itemType == 0) {
                                    isFound = true
                                    break
                                }
                            }
                            if (!isFound && insertChapter) {
                                // removeFirstPage drops index 0 only in horizontal mode, which is
                                // where turnToPreviousPage put its loading page.
                                if (removeFirstPage && ReadUtils.isHorizontal()) {
                                    pageList.removeAt(0)
                                }
                                pageList.addAll(0, chapter.pages)
                                verticalAdapter?.notifyDataSetChanged()
                                bookPageAdapter?.notifyDataSetChanged()
                                // Vertical mode keeps the same row in view, since the old first
                                // row is now at index pages.size. Horizontal mode shows the
                                // prepended chapter's last page. Example: with 12 pages put in
                                // front, the vertical row is 12 and the horizontal item is 11.
                                if (ReadUtils.isVertical()) {
                                    binding.bookViewPager.scrollToPosition(chapter.pages.size)
                                } else {
                                    binding.horizontalBookViewPager.setCurrentItem(
                                        chapter.pages.size - 1,
                                        false
                                    )
                                }
                            }
                        } else {
                            var isFound = false
                            for (pageLine in pageList) {
                                if (pageLine.sortKey == chapter.chapterNum && pageLine.itemType == 0) {
                                    isFound = true
                                    break
                                }
                            }
                            if (!isFound && insertChapter) {
                                // In horizontal mode the loading page that goToNextPage put last is
                                // dropped before the next chapter is appended, and the pager turns
                                // to it. A load the vertical list asked for (it also settles while
                                // hidden in paged mode) keeps every page and the pager's place.
                                val replacesLoadingPage = removeFirstPage && ReadUtils.isHorizontal() && pageList.lastOrNull()?.itemType == 1
                                if (replacesLoadingPage) {
                                    pageList.removeAt(pageList.size - 1)
                                }
                                val currentSize = pageList.size
                                pageList.addAll(chapter.pages)
                                verticalAdapter?.notifyDataSetChanged()
                                bookPageAdapter?.notifyDataSetChanged()
                                // Example: 20 pages plus the loading page. Removing the loading
                                // page leaves currentSize 20, and the new chapter fills 20 onward.
                                // The pager already sits at index 20, and ViewPager reports a
                                // selection only when the index changes, so stepping to 19 first
                                // makes onPageSelected run for page 20.
                                if (replacesLoadingPage) {
                                    try {
                                        binding.horizontalBookViewPager.setCurrentItem(currentSize - 1, false)
                                        binding.horizontalBookViewPager.setCurrentItem(currentSize, false)
                                    } catch (ignored: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    fun getRandomAdPosition(adPosCode: String): Int {
        // Returns 0 when the placement is off or nummax is 0. Non-numeric bounds make parseInt
        // throw.
        if (!ADUtil.isShowAdViewByCode(adPosCode)) {
            return 0
        }
        val ad = ADUtil.getAdListPositionResponse(adPosCode)
        val random = Random()
        val min = Integer.parseInt(ad.nummin)
        val max = Integer.parseInt(ad.nummax)
        if (max == 0) {
            return 0
        }
        // Example: min 3 and max 6 give nextInt(3) + 3, which is 3, 4 or 5. Equal bounds return
        // max. With min above max, for example 6 and 3, the result is 6, 7 or 8.
        return if (min != max) random.nextInt(abs(max - min)) + min else max
    }

    /**
     * Bắt đầu đếm ngược quảng cáo
     */
    fun startAdCountdown() {
        // If an ad is ready, it plays right away. Otherwise a reward ad starts loading, a loading
        // dialog shows, and the ad is checked about once a second for AppConfig.timeout ms. The
        // first ready check plays the ad and ends the wait. At the timeout, the dialog closes and
        // loadChapterContent(0) reloads the chapter.
        if (showRewardAdIfNeeded()) {
            return
        }
        if ("rewarded_video" == chapterList[currentChapterIndex].unlock_ad_type) {
            preloadRewardAd("novel_chapter_point_miss")
        } else {
            ADUtil.isShowAdViewByCode("novel_chapter_end_insert")
        }
        // Any earlier countdown is cancelled before a new one starts.
        adCountdownTimer?.cancel()
        adCountdownTimer = object : CountDownTimer(AppConfig.timeout.toLong(), 1000L) {
            override fun onFinish() {
                val name = Thread.currentThread().name
                if (AppConfig.isDebug && name != null) {
                    Log.e("Custom_Log", name)
                }
                dismissLoadingDialog()
                adCountdownState = 0
                if (!CollectionUtils.isEmpty(chapterList)) {
                    loadChapterContent(0)
                }
            }

            override fun onTick(j: Long) {
                val name = Thread.currentThread().name
                if (AppConfig.isDebug && name != null) {
                    Log.e("Custom_Log", name)
                }
                if (showRewardAdIfNeeded()) {
                    cancel()
                    dismissLoadingDialog()
                }
            }
        }.also {
            it.start()
        }
        showLoadingDialog(false)
    }

    /**
     * Bật/tắt thanh công cụ
     */
    fun toggleReadBars(isImmersiveMode: Boolean) {
        // The four animations are loaded together on first use.
        if (slideAnimation == null) {
            slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_in) //Menu phát trượt từ trên vào
            bottomBarAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_out)//Menu đóng lại trượt từ trên ra
            exitAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)//Menu phát trượt từ dưới vào
            enterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)//Menu đóng lại trượt từ dưới ra
        }
        // Hiding plays the out animations and sets GONE. isImmersiveMode decides whether the bars
        // go full screen again. The font menu is closed along with the bars.
        if (binding.menuContainer.visibility == View.VISIBLE) {
            binding.menuContainer.startAnimation(bottomBarAnimation)
            binding.bottomBarLayout.startAnimation(enterAnimation)
            binding.menuContainer.visibility = View.GONE
            binding.bottomBarLayout.visibility = View.GONE
            if (isImmersiveMode) {
                setImmersiveMode()
            }
            if (binding.fontSettingMenu.visibility == View.VISIBLE) {
                binding.fontSettingMenu.visibility = View.GONE
                binding.fontSettingMenu.startAnimation(enterAnimation)
            }
        } else {
            binding.menuContainer.visibility = View.VISIBLE
            binding.bottomBarLayout.visibility = View.VISIBLE
            binding.menuContainer.startAnimation(slideAnimation)
            binding.bottomBarLayout.startAnimation(exitAnimation)
            val decorView = window.decorView
            // Showing the bars clears only the fullscreen flag, so the status bar comes back while
            // the other flags stay set.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        }
    }

    lateinit var cachedChapterList: List<ChapterBean>

    var tapCount = 0


    fun initListeners() {
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_read
    }

    override fun getViewModelClass(): Class<ReadViewModel> {
        return ReadViewModel::class.java
    }

    fun showCommentDialog(correctionId: Int, chapterIndex: Int) {
        // Opens the comment and error dialog for one paragraph id in chapterList[chapterIndex].
        // Nothing happens with an empty chapter list.
        if (CollectionUtils.isEmpty(chapterList)) {
            return
        }
        val popupInfo = PopupInfo()
        popupInfo.L丨1丨1丨I = false
        popupInfo.Lil = true
        popupInfo.lIi丨I = false
        val popupView: BasePopupView = CommentAndErrorDialog(this, correctionId, chapterList[chapterIndex])
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    fun showCommentForPosition(position: Int) {
        // Prompts for comments on a page, called when no ad page is inserted. It stops when the
        // current chapter's correctionState is 0 or a share dialog is loading.
        if (CollectionUtils.isEmpty(chapterList)) {
            return
        }
        try {
            if (chapterList[currentChapterIndex2].correctionState == 0) {
                return
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        if (ShareDialogLauncher.isLoading){
            return
        }
        try {
            val interval: Int =
                SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
            if (interval != 0 && !TextUtils.isEmpty(UserSession.getUserID())) {
                // With a share interval set and a logged-in user, the prompt is skipped once the
                // interval has passed since scheduleSharePopup last ran. Example: with 15 minutes,
                // 16 minutes elapsed skips it and 5 minutes lets it show.
                if (System.currentTimeMillis() - lastPopupTime >= interval * 1000 * 60) {
                    return
                }
            }

            val item = pageList[position]
            val correctionId: Int = ChapterLayoutManager.getInstance().pickCorrectionId(item)
            // The dialog opens only for a body page for which pickCorrectionId finds an id.
            // Vertical mode also scrolls that page into view.
            if (correctionId != -1 && item.itemType == 0) {
                showCommentDialog(correctionId, currentChapterIndex2)

                if (ReadUtils.isVertical()) {
                    binding.bookViewPager.scrollToPosition(position)
                }
            }
        } catch (_: Exception) {

        }
    }

    fun smoothScrollToPosition(recyclerView: RecyclerView, targetPosition: Int) {
        // Outside the visible rows the list jumps. Inside them it smooth-scrolls by the row's top
        // offset. Example: first visible 10 and target 12 give child 2, whose top is scrolled to.
        // An empty list throws and is ignored.
        try {
            // 添加位置校验
            val firstVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
            val lastVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

            if (targetPosition < firstVisiblePosition) {
                // 目标在可见区域上方，直接瞬移
                recyclerView.scrollToPosition(targetPosition)
            } else if (targetPosition > lastVisiblePosition) {
                // 目标在可见区域下方，直接瞬移
                recyclerView.scrollToPosition(targetPosition)
            } else {
                // 目标在可见区域内，执行平滑滚动
                val childIndex = targetPosition - firstVisiblePosition
                if (childIndex >= 0 && childIndex < recyclerView.childCount) {
                    recyclerView.smoothScrollBy(0, recyclerView.getChildAt(childIndex).top)
                }
            }
        } catch (_: Exception) {
        }
    }

    fun clearHighlight() {
        // Clear_High_Light is posted on every call, even with no menu showing, and initView2 also
        // subscribes this activity to it.
        isHighlightActive = false
        if (currentPopup != null && currentPopup!!.showing) {
            currentPopup?.dismiss()
        }
        NamedRegistry.getOrCreateAny<Any>("Clear_High_Light").post("")
    }

    fun preloadRewardAd(code: String?) {
        // Loads a reward ad only when the placement is on.
        if (!ADUtil.isShowAdViewByCode(code)) {
            return
        }
        RewardAdUtil.getInstance().loadRewardAd()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 12 reloads user info after login. Code 13 reloads the chapters, but only when a
        // user id is present.
        if (requestCode == loginRequestCode) {
            val callback = UserInfoCallback(this@ReadActivity)
            CoroutineScope(Dispatchers.Main).launch { FetchUserInfoSuspend(callback::onResult).run() }
        } else if (requestCode == 13 && UserSession.getUserID().isNotEmpty()) {
            loadChapters(false)
        }
    }

    public override fun onBackPressed() {
        // An open font menu is closed first. Then the bookshelf dialog may take over, and
        // otherwise HomeActivity may start before the normal back handling.
        if (binding.fontSettingMenu.visibility == View.VISIBLE) {
            hideMenuIfVisible()
            return
        }

        if (shouldShowBookshelfGuide()) {
            novelBean?.let {
                showAddToCollectDialog(it.novelId)
            }
            return
        } else {
            if (SplashActivity.chapterLoaded || !HomeActivity.firstResume) {
                SplashActivity.chapterLoaded = false
                startActivityFromContext(this, Intent(this, HomeActivity::class.java))
            }
            super.onBackPressed()
        }
    }

    fun shouldShowBookshelfGuide (): Boolean {
        // Example: guideAnchorIndex 5 and the default 3. Chapter 9 is 4 away, so the dialog shows;
        // chapter 6 is 1 away, so it does not. A collected novel or chapter never shows it.
        if (novelBean?.novelCollect == "1") return false
        if (chapterList.isEmpty() || currentChapterIndex2 < 0 || currentChapterIndex2 >= chapterList.size || chapterList[currentChapterIndex2] == null || chapterList[currentChapterIndex2].isCollect == 1) {
            return false
        }
        val guideAddBookshelf: Int = SPUtils.getInt("app_config_guide_add_bookshelf", 3)
        return !(abs(currentChapterIndex2 - guideAnchorIndex) < guideAddBookshelf)
    }

    fun isRewardAd(scene: String?): Boolean {
        val shown: Boolean
        // The scene selects adCountdownState: 2 for a right answer, 4 for a wrong one and 3 for a
        // collect card. The collect-card scene also requests a card. Without a ready ad, nothing
        // changes and false is returned.
        if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady) {
            if ("read_answer_right" == scene) {
                adCountdownState = 2
            } else if ("read_answer_error" == scene) {
                adCountdownState = 4
            } else if ("read_collect_card" == scene) {
                adCountdownState = 3
                val request = IssueCardRequest("readNovel")
                val callback = IssueCardObserver()
                CoroutineScope(Dispatchers.Main).launch { IssueCardFetcher(request, callback).fetch() }
            }
            RewardAdUtil.getInstance().playRewardAd("novel_chapter_point_miss", rewardCallback)
            shown = true
        } else {
            shown = false
        }
        return shown
    }

    fun hideMenuIfVisible(): Boolean {
        // Returns true when it closed the bars or the font menu. Page turns and back use that
        // result to stop there.
        var handled = false
        if (binding.menuContainer.visibility == View.VISIBLE) {
            toggleReadBars(true)
            handled = true
        }
        if (binding.fontSettingMenu.visibility == View.VISIBLE) {
            binding.fontSettingMenu.visibility = View.GONE
            binding.fontSettingMenu.startAnimation(enterAnimation)
            handled = true
        }
        return handled
    }

    override fun onCreate(p0: Bundle?) {
        // FLAG_SECURE is added before super.onCreate. It keeps the window out of screenshots and
        // off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(p0)
    }

    override fun onDestroy() {
        // Stops the animators, the share loop, the banner and both countdowns, unregisters the
        // receiver, and detaches from ChapterLayoutManager before super.
        progressAnimator.cancel()
        boxAnimator?.cancel()
        unregisterReceiver(batteryReceiver)
        handler?.removeCallbacks(delayedTask)
        if (bannerAdUtil != null) {
            bannerAdUtil?.onDestroy()
        }

        // 清理倒计时
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        adCountdownTimer?.cancel()
        adCountdownTimer = null

        //清除listener
        ChapterLayoutManager.getInstance().activity = null
        ChapterLayoutManager.getInstance().listener = null
        super.onDestroy()
    }

    override fun onPause() { // 后台或锁屏
        super.onPause()
        // Pauses the ring, saves history with type 2, sends an "end" challenge save when joined,
        // and stops banner refresh.
        if (!progressAnimator.isPaused) {
            progressAnimator.pause()
        }
        saveReadHistory(2)

        // Only save read challenge time if user is joined
        if (challengeJoinResp != null && challengeJoinResp!!.isJoin) {
            saveReadChallengeTime(challengeJoinResp, "end")
        }

        if (bannerAdUtil != null) {
            bannerAdUtil?.setAutoRefreshEnabled(false)
        }
    }

    override fun onResume() { // 前台
        super.onResume()
        // Re-enables the receiver, resumes the ring, hides the system bars, restarts banner
        // refresh and checks the challenge join state again.
        isBatteryReceiverEnabled = true
        if (progressAnimator.isPaused) {
            progressAnimator.resume()
        }

        setImmersiveMode()

        // Runs only with isDayStyleCached set, at position 0, and with at least one page.
        if (isDayStyleCached && currentPosition2 == 0 && pageList.size > 0) {
            PageEventPoster.getInstance()!!.post(pageList[currentPosition2])
        }

        if (bannerAdUtil != null) {
            bannerAdUtil!!.setAutoRefreshEnabled(true)
        }

        // 始终检查用户是否加入了阅读挑战
        val param: IsJoinReadChallengeTaskReq = IsJoinReadChallengeTaskReq()
        val callbacks = object : ResultCallback {
            override fun onResult(result: Any?) {
                val resp = result as IsJoinReadChallengeTaskResp?
                if (resp != null) {
                    if (isFinishing || isDestroyed) {
                        return
                    }

                    // Stored before the join check, so applyThemeColors and
                    // saveChallengeTimeIfNeeded see the latest state.
                    challengeJoinResp = resp

                    var dayStyle = true
                    // A joined user gets the lightning icon in the current style and a "begin"
                    // save.
                    if (resp.isJoin) {
                        // Day style is read once from MMKV and then kept in the cache
                        val cached = ReadThemeStyles.dayStyleCache
                        val isDayStyle: Boolean
                        if (cached != null) {
                            isDayStyle = cached
                        } else {
                            try {
                                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                                dayStyle = mmkv.decodeBool("day_style", true)
                            } catch (_: Exception) {
                            }
                            ReadThemeStyles.dayStyleCache = dayStyle
                            isDayStyle = dayStyle
                        }
                        binding.coinsImage.setImageResource(if (isDayStyle) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
                        saveReadChallengeTime(challengeJoinResp, "begin")
                    }
                }
            }
        }

        CoroutineScope(Dispatchers.Main).launch { ReadChallengeJoinCall(callbacks, param).execute() }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        isBatteryReceiverEnabled = false
    }

    fun applyThemeColors() {
        // The ring, coin, box, panel and point-text colours follow ReadThemeStyles.isDayStyle. The
        // coin icon also depends on whether the challenge is joined.
        val isDayStyle: Boolean = ReadThemeStyles.isDayStyle()

        binding.circularProgressBar.backgroundProgressBarColor = (resources.getColor(
            if (isDayStyle) R.color.color_FFF1CB else R.color.color_635D4E
        ))
        binding.circularProgressBar.progressBarColor = (resources.getColor(
            if (isDayStyle) R.color.color_FAA312 else R.color.color_FBA412
        ))
        // Also update coins
        if (challengeJoinResp != null && challengeJoinResp!!.isJoin) {
            binding.coinsImage.setImageResource(if (isDayStyle) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
        } else {
            binding.coinsImage.setImageResource((if (isDayStyle) R.drawable.icon_coins2 else R.drawable.icon_coins2_night))
        }
        // Also update box

        binding.boxImage.setImageResource(if (isDayStyle) R.drawable.ic_box_lingqu else R.drawable.ic_box_lingqu_night)

        binding.rightLayout.setBackgroundResource(if (isDayStyle) R.drawable.bg_fff1cb else R.drawable.bg_635d4e)

        binding.totalPointText.setTextColor(resources.getColor(
            if (isDayStyle) R.color.color_FAA312 else R.color.color_E5A000
        ))
        binding.animationPointText.setTextColor(resources.getColor(
            if (isDayStyle) R.color.color_FAA312 else R.color.color_E5A000
        ))

        // Set after the ring colours above, so a reached highest reward keeps its progress bar
        // transparent.
        if (highestRewardReached) {
            binding.circularProgressBar.progressBarColor = (resources.getColor(R.color.transparent))
        }

    }

}
