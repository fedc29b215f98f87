package com.jalvilia.page.read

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
import com.google.android.play.integrity.internal.iIu4e28LLL1_2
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
import registry.EventBus
import app.share.ReportLoadingHelper
import utils.ClickGuard

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    /**
     * Counts popups in the shared PopupCounter; delayedTask holds back the share popup while the
     * count is above zero.
     */
    class PopupStateListener : PopupListenerAdapter() {

        override fun onCreate2(popupView: BasePopupView) {
            PopupCounter.popupCount++
        }

        override fun onPrepare(popupView: BasePopupView) {
            PopupCounter.popupCount--
            EventBus.with("Hide_System_Bar").post("")
        }

        override fun onDismissWith(popupView: BasePopupView) {
        }
    }

    var isPaused: Boolean = false
    var selectCallback: ParagraphSelector.SelectCallback? = null
    var readPanel: ReadPanel? = null
    var isMenuShowing: Boolean = false
    var enterAnimation: Animation? = null
    var pageCount: Int = 0
    var lastOffset: Float = 0f
    lateinit var layoutManager: LinearLayoutManager
    var page: String? = null
    var currentChapterPos: Int = 0
    var smoothScroller: LinearCenterSmoothScroller? = null
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var rewardCallback: RewardAdUtil.RewardInterface? = null
    var bannerAdUtil: BannerADUtil? = null
    var bookPageAdapter: BookPageAdapter? = null
    var novelBean: NovelBean? = null
    var lastPagePosition: Int = 0
    var isRewardPending: Boolean = false
    var exitAnimation: Animation? = null
    var readSeconds: Int = 0
    var currentPosition2: Int = 0
    var bottomBarAnimation: Animation? = null
    var isHighlightActive: Boolean = false
    var challengeJoinResp: IsJoinReadChallengeTaskResp? = null
    var historyPosition: Int = 0
    var screenHeight: Int = 0
    var challengeTimeResp: SaveReadChallengeTaskTimeResp? = null
    var adapter: MyCommonAdapter<ChapterBean>? = null
    var paragraphIndex: Int = 0
    var screenWidth: Int = 0
    var emptyView: EmptyView? = null
    var accumulatedPoints: Int = 0
    var paragraphSelector: ParagraphSelector? = null
    var readRewardResp: QueryReadRewardResp? = null
    var lastChapterPos: Int = 0
    var scrollOffset: Int = 0
    var verticalAdapter: VerticalBookPageAdapter? = null
    var bottomBarExitAnimation: Animation? = null
    var menuAnimator: ObjectAnimator? = null
    var isBatteryReceiverEnabled: Boolean = false
    var isAutoBuy: Boolean = false
    var rewardCount: Int = 0
    var isLoadingChapter: Boolean = false
    var chapterTotal: Int = 0

    val loginRequestCode: Int = 12

    var progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 100f)

    val chapterList: MutableList<ChapterBean> = ArrayList()
    val convertChapters: MutableList<ChapterBean> = ArrayList()
    val pageList = ArrayList<PageLine>()
    val highlightItems = ArrayList<ParagraphSelector.MenuItem2>()

    var startTime: Long = System.currentTimeMillis()
    val handler: Handler? = Handler()

    /**
     * Set at construction, so the first challenge save comes at least 10 s after the reader opens.
     */
    var lastChallengeTime: Long = System.currentTimeMillis()

    // 按配置的间隔（分钟）定时弹出分享弹窗
    val delayedTask: Runnable = object : Runnable {
        override fun run() {
            try {
                // A zero or missing setting disables the timer, and it is not rescheduled.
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
                // With the drawer open the popup is skipped for this round, but the next run is
                // still scheduled.
                if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    ReportLoadingHelper.showLoadingAndReport(this@ReadActivity, "${novelBean?.novelId}", true)
                }
                // Only reached when every check passes, so any early return ends the repeating
                // chain. Minutes become milliseconds in Int arithmetic before widening: 5 gives
                // 300000, and values of 35792 or more overflow.
                handler?.postDelayed(this, (interval * 60 * 1000).toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var isActive = true

    val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts are ignored until the flag is enabled.
            if (!this@ReadActivity.isBatteryReceiverEnabled) {
                return
            }
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // A missing level extra reads as 0.
                val i: Int = intent.getIntExtra("level", 0)
                try {
                    // Guards the get below when currentPosition2 is past the loaded pages.
                    if (pageList.size > currentPosition2) {
                        val baseItem: PageLine? = pageList.get(currentPosition2)
                        // No redraw while a highlight is active or on pages of itemType 2 or 7.
                        if (isHighlightActive) {
                        } else if (baseItem != null && (baseItem.itemType == 2 || baseItem.itemType == 7)) {
                        } else {
                            // Writes and posts only when the level changed. The vertical repaint
                            // below runs on every battery broadcast.
                            if (ReaderPaint.getInstance().lineCount != i) {
                                ReaderPaint.getInstance().lineCount = i
                                if (ReadUtils.isHorizontal()) {
                                    EventBus.with("Invalid_System_UI").post("")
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
                                    EventBus.with("Invalid_System_UI").post("")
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

    /**
     * These fields live for the whole process, so they carry state from one opening of the reader
     * to the next.
     */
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
        @JvmField
        var currentChapterIndex: Int = 0
        @JvmField
        var isFirstOpen: Boolean = true
        @JvmField
        var isRefreshPending: Boolean = false

        @JvmStatic
        fun turnToPreviousPage(activity: ReadActivity) {
            // Taps within 400 ms of the last one are dropped.
            if (!ClickGuard.isFastClick(-1, 400L)) {
                val selector = activity.paragraphSelector
                // While paragraphs are being selected, a tap clears the selection instead of
                // turning the page.
                if (selector != null && selector.isSelecting) {
                    activity.clearHighlight()
                } else {
                    // currentPosition2 must index a loaded page here; there is no bounds check.
                    val page = activity.pageList[activity.currentPosition2]
                    if (page != null && page.itemType != 1) {
                        // Only the first loaded page crosses into the previous chapter. Other
                        // pages step back one in horizontal mode, and vertical mode does nothing.
                        if (activity.currentPosition2 == 0) {
                            if (currentChapterIndex - 1 >= 0) {
                                val chapter = ChapterManager.getInstance().getTxtChapter(currentChapterIndex - 1)
                                if (chapter != null) {
                                    // 上一章的页面尚未加入列表时才插入
                                    if (activity.pageList.none { it.chapterPos == chapter.chapterPos && it.itemType == 0 }) {
                                        activity.pageList.addAll(0, chapter.txtPageList)
                                    }
                                    activity.verticalAdapter?.notifyDataSetChanged()
                                    activity.bookPageAdapter?.notifyDataSetChanged()
                                    // The inserted pages push the old first page to index size.
                                    // The code jumps there without animation, then animates one
                                    // back to the last page of the previous chapter. For example,
                                    // with 12 inserted pages it goes to 12, then animates to 11.
                                    activity.binding.bookViewPager.moveToPage(chapter.txtPageList.size, false)
                                    activity.binding.bookViewPager.moveToPage(chapter.txtPageList.size - 1, true)
                                    return
                                }
                                // When the chapter is not cached, a loading placeholder is shown
                                // at index 0 while the pages load.
                                activity.pageList.add(0, PageLine.createLoadingPage())
                                activity.verticalAdapter?.notifyDataSetChanged()
                                activity.bookPageAdapter?.notifyDataSetChanged()
                                activity.binding.bookViewPager.setCurrentItem(0)
                                activity.loadChapterPages(true, true, currentChapterIndex - 1, true, true)
                            }
                        } else if (!ReadUtils.isVertical()) {
                            activity.binding.bookViewPager.setCurrentItem(activity.currentPosition2 - 1)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun openReportPage(activity: ReadActivity) {
            val builder = StringBuilder()
            // The configured base must already end in "?" or "&", because "type=1" is appended
            // directly.
            builder.append(PageMenuUtils.getConfigValue("app_h5_article_report_page"))
            builder.append("type=1")
            builder.append("&novelId=" + activity.convertChapters[activity.currentChapterPos].novelId)
            builder.append("&novelChapterId=" + activity.convertChapters[activity.currentChapterPos].novelChapterId)
            val paragraphIndex = activity.paragraphIndex
            // paragraphId is added only for a set index (not -1) that lies inside the chapter's
            // paragraph list.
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
            startActivityFromActivity(activity, intent)
        }

        @JvmStatic
        fun start(context: Context, bean: NovelBean?) {
            // A null book opens nothing.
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
                    if (list[index].chapterPos == chapter) {
                        val target = offset + index
                        if (target < list.size) {
                            index = target
                        }
                        break
                    }
                    index++
                }
            }
            // A chapter that is not loaded is fetched on the io scheduler, and ChapterPageObserver
            // receives it on the main thread along with the same offset.
            if (index == -1) {
                ChapterManager.getInstance().loadChapter(chapter, "", "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChapterPageObserver(activity, chapter, offset))
            } else {
                try {
                    activity.currentPosition2 = index
                    // Both the recycler and the pager are moved, so either reading mode lands on
                    // the same page.
                    activity.binding.readRecyclerView.scrollToPosition(index)
                    activity.binding.bookViewPager.setCurrentItem(index)
                    activity.binding.backgroundView.setPageInfo(
                        activity.novelBean,
                        ChapterManager.getInstance().getChapterName(activity.pageList[index].chapterPos),
                        activity.pageList[index]
                    )
                    activity.saveReadHistory(3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Set only on this branch, after the page is shown.
                currentChapterIndex = chapter
            }
        }

        @JvmStatic
        fun showAutoPayTip(activity: ReadActivity, page: PageLine) {
            try {
                // Checked only on a chapter's first page.
                if (page.pageIndex == 0) {
                    val pos = page.chapterPos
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
                            // The pipe is escaped because split takes a regex, and trailing empty
                            // parts are dropped. "1|text" shows "text"; a lone "1" shows nothing.
                            val parts = showTipByVipPay.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (parts.size > 1 && "1" == parts[0]) {
                                iIu4e28LLL1_2.lI丨lii(activity, "" + parts[1])
                            }
                            // Cleared whether or not the tip was shown, so each chapter is checked
                            // only once.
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
                val resp = activity.challengeJoinResp
                if (resp != null && resp.isJoin) {
                    activity.saveReadChallengeTime(resp, "reading")
                    // The timestamp moves only after a save. When not joined, the check runs again
                    // on every call.
                    activity.lastChallengeTime = System.currentTimeMillis()
                }
            }
        }
    }
}
