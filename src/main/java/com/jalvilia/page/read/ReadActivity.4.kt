package com.jalvilia.page.read

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing3.BillingHelper
import click.ClickDispatcher
import app.click.ClickRouter
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.dratefen.viewpager.OrientationViewPager
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.view.LinearCenterSmoothScroller
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.AppMeasurementWrapper
import com.jalvilia.util.EventUtils
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import com.belsavan.ad.utils.ScreenUtils
import com.zhy.adapter.recyclerview.base.ViewHolder
import event.EventBus
import app.hooks.ClickHandler
import app.hooks.ClickHandler2
import ingest.IngestTask
import java.util.HashMap
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.popup.PopupListenerAdapter
import app.reader.ui.ChapterItemClickListener
import app.reader.ui.CollectNovelClickListener
import app.reader.ui.CommentSwitchClickListener
import app.reader.ui.DownloadClickListener
import reader.EmptyRetryListener
import app.reader.ui.FontMenuOpenListener
import app.reader.ui.GuideDismissClickListener
import app.reader.ui.NoopDragListener
import app.reader.ui.PageLine
import app.reader.ui.ProgressAnimatorListener
import app.reader.ui.QueryRewardHandler
import app.reader.ui.ReadClickListener
import app.reader.ui.ReadNovelClickListener
import app.reader.ui.ReaderActions
import app.reader.ui.ReaderPaint
import app.reader.ui.ReportClickListener
import app.reader.ui.RewardCallback
import app.reader.ui.ShareClickListener
import readrequest.addEffectiveReading
import readrequest.queryParagraphInformation
import readrequest.queryReadReward
import app.storage2.ChapterCache
import app.storage2.NovelCache
import systembar.SystemBarHelper
import systembar.SystemBarInfo
import app.page.callback.SlidePageTransformer

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    /**
     * Companion fields are shared by every instance of this screen. initView resets pageAdCount
     * and isBatteryTimeEnabled on each open.
     */
    companion object {
        @JvmField
        var pageAdCount: Int = 0

        @JvmField
        var currentChapterIndex2: Int = 0

        @JvmField
        var isBatteryTimeEnabled: Boolean = true

        @JvmField
        var adEnabled: Boolean = false
    }

    var novelBean: NovelBean? = null
    var isCollectDialogShown = false

    var adListener: NovelCache? = null

    var isChapterLoading = false

    @JvmField
    var rewardCallback: RewardAdUtil.RewardInterface? = null
    var currentPopup: LongPressMenu? = null
    var isHighlightActive: Boolean = false
    lateinit var layoutManager: LinearLayoutManager
    var chapterAdapter: MyCommonAdapter<ChapterBean>? = null
    var paragraphIndex: Int = 0

    var adPageLimit = 0
    var adPageInterval = 0

    var currentPosition = 0
    var currentPosition2 = 0

    var chapterIndex = 0

    var adPosition = 0 // 章节索引

    var chapterPageOffset = 0
    var chapterPageCount = 0
    var scrollState = 0

    var lastOffset = 0f
    var lastScrollY = 0
    var enterAnimation: Animation? = null
    var exitAnimation: Animation? = null
    var slideAnimation: Animation? = null

    var guideAnchorIndex = 0
    var emptyView: EmptyView? = null
    val chapterList: MutableList<ChapterBean> = ArrayList()
    val chapterBeans: MutableList<ChapterBean> = ArrayList()
    val pageList: MutableList<PageLine> = ArrayList()
    var verticalAdapter: VerticalBookPageAdapter? = null
    var bookPageAdapter: BookPageAdapter? = null
    var bannerAdUtil: BannerADUtil? = null
    var pageProgressMap: HashMap<Int, Int>? = null
    var readRewardResp: QueryReadRewardResp? = null
    var anchorPosition = 0
    var isRewardPending = false
    var lastChapterTitle: String? = null
    var smoothScroller: LinearCenterSmoothScroller? = null
    var lastReadTime: Long = 0L
    lateinit var batteryReceiver: BroadcastReceiver

    lateinit var progressAnimator: ValueAnimator
    val loginRequestCode = 0

    class PopupStateListener : PopupListenerAdapter() {
        override fun onCreate2(popupView: BasePopupView) {
            // openCount is raised in onCreate2 and lowered in onPrepare. The two calls must stay
            // paired or the count drifts.
            IngestTask.openCount++
        }

        override fun onPrepare(popupView: BasePopupView) {
            IngestTask.openCount--
            EventBus.get("Hide_System_Bar").post("")
        }

        override fun onDismissWith(popupView: BasePopupView) {
        }
    }

    override fun initView() {
        adListener = NovelCache.getInstance()
        novelBean = intent.getSerializableExtra("novelBean") as NovelBean?
        isChapterLoading = intent.getBooleanExtra("isFromCorrectionRecord", false)
        isCollectDialogShown = intent.getBooleanExtra("isFromVoteRecord", false)
        lastChapterTitle = intent.getStringExtra("paragraphId")

        @Suppress("UNCHECKED_CAST")
        val tempList = (AppMeasurementWrapper.getInstance().delegate as MutableMap<String, Any?>)
            .remove("chapterBeans") as List<ChapterBean>?
        if (!tempList.isNullOrEmpty()) {
            chapterBeans.addAll(tempList)
            chapterList.addAll(chapterBeans)
        }
        // 定位当前章节 currentChapterIndex
        for (index in chapterBeans.indices) {
            if (chapterBeans[index].getNovelChapterId() == novelBean?.getHistoryChapterId()) {
                novelBean?.setHisttoryChapterIndex(index)
                novelBean?.setHisttoryChapterNum(chapterBeans[index].chapterNo)
                currentChapterIndex2 = index
                guideAnchorIndex = index
                break
            }
        }
        // chapterTotalNum is 0 when no chapter list was passed in.
        novelBean?.chapterTotalNum = chapterBeans.size
        // A loading placeholder gives both adapters one item before any chapter pages exist.
        pageList.add(PageLine.createLoadingPage())
        emptyView = EmptyView(this, EmptyRetryListener(this, 0))
        // Index -1 appends the empty view last, so it draws above the other content children.
        binding.contentFrame.addView(emptyView?.view, -1)
        isBatteryTimeEnabled = true

        // 初始化广告相关配置
        rewardCallback = RewardCallback(this, 0)
        adEnabled = ADUtil.isOpenPlacementAd()

        // Only one ad kind is preloaded. It is native when the "novel_unite_native" code is
        // enabled and Mrec otherwise. adPageLimit drives the vertical list and adPageInterval
        // drives the horizontal pager, and each is drawn separately.
        if (adEnabled) {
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

        val systemBarHelper = SystemBarHelper.with(this)
        systemBarHelper.barParams.fullScreen = true
        val color = ContextCompat.getColor(systemBarHelper.activity, R.color.black_222222)
        systemBarHelper.barParams.navigationBarColor = color
        systemBarHelper.init()

        binding.circularProgressBar.setProgressMax(100f)

        // 定义阅读事件监听
        val readListener = object : ReaderActions {
            override fun onAddTopPadding(): Boolean {
                // Top padding is wanted in paged mode, or in vertical mode only while the list is
                // idle.
                return !ReadUtils.isVertical() || scrollState == 0
            }

            // 取消文本选择
            override fun onCancelSelection() {
                clearHighlight()
            }

            override fun onShowComment(paragraphPosition: Int, chapterPosition: Int) {
                clearHighlight()
                showCommentDialog(paragraphPosition, chapterPosition)
                chapterIndex = chapterPosition
            }

            // 单击响应
            override fun onReadClick() {
                // A tap while the long-press menu is showing only clears the highlight and does
                // not toggle the bars.
                if (currentPopup?.isLayoutManagerShown == true) {
                    clearHighlight()
                    return
                }
                // 单击切换状态栏显示
                toggleReadBars(true)
            }

            // 下一页
            override fun onGoToNextPage() {
                if (!hideMenuIfVisible()) {
                    // Tap paging is blocked while the current page is not a text page (itemType
                    // 0).
                    if (currentPosition2 < pageList.size && pageList[currentPosition2].itemType != 0) {
                        return
                    }
                    goToNextPage(this@ReadActivity)
                }
            }

            // 上一页
            override fun onTurnPageBack() {
                // 此刻正在显示状态栏 则不翻页
                if (!hideMenuIfVisible()) {
                    if (currentPosition2 < pageList.size && pageList[currentPosition2].itemType != 0) {
                        return
                    }
                    turnPageBack(this@ReadActivity)
                }
            }

            override fun onReadAddRewardScorll(
                isVerticalSliding: Boolean,
                offset: Float,
                pagingSource: Float,
                childPosition: Int,
                parentPosition: Int
            ) {
                isHighlightActive = true
                currentPopup?.dismissWithNoAnimator() // 关闭之前的弹出窗口

                paragraphIndex = childPosition
                adPosition = parentPosition
                chapterIndex = parentPosition
                // A childPosition of -1 means no paragraph was hit. Index errors from the chapter
                // lists are caught below.
                if (childPosition != -1) {
                    try {
                        if (chapterList[parentPosition].getParagraphList() != null) {
                            if (chapterList[adPosition].getParagraphList().size > childPosition) {
                                val paragraphId = chapterList[adPosition].getParagraphList()[childPosition]
                                val request = QueryParagraphInformationRequest(paragraphId.getParagraphId().toString() + "")
                                val callback = ParagraphInfoCallback(this@ReadActivity, offset, pagingSource, isVerticalSliding)
                                // 查询段落信息
                                CoroutineScope(Dispatchers.IO).launch {
                                    queryParagraphInformation(callback, request)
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
            var isSettling = false
            var lastItemPos = 0
            var layoutManager: LinearLayoutManager? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val lm = recyclerView.layoutManager
                if (lm is LinearLayoutManager) {
                    val endPosition = lm.findLastVisibleItemPosition()
                    // The background view is rebound on every state change, including while
                    // dragging, so it follows the last visible page.
                    if (binding.backgroundView != null && endPosition >= 0 && endPosition < pageList.size) {
                        val baseBookPagePdfLine = pageList[endPosition]
                        binding.backgroundView.bindPage(
                            novelBean,
                            ChapterLayoutManager.getInstance().getChapterInfo(baseBookPagePdfLine.sortKey),
                            baseBookPagePdfLine
                        )
                    }
                }
                scrollState = newState
                // Any non-idle state returns early. isSettling makes the highlight clear once per
                // scroll gesture instead of on every state change.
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

                // The last visible item, not the first, is treated as the current page in vertical
                // mode.
                currentPosition2 = endPosition

                // The guard covers an end position that is past pageList. This can happen when the
                // list changes between layout and this callback.
                if (currentPosition2 >= pageList.size) {
                    return
                }

                // An anchorPosition of 0 is treated as unset, so an anchor at index 0 is replaced
                // by the next idle position.
                if (anchorPosition == 0) {
                    anchorPosition = currentPosition2
                }

                reportReadingTime(this@ReadActivity)

                // A reward is saved only after the progress bar is full and the progress animation
                // has ended. onAnimationEnd sets isRewardPending.
                if (binding.circularProgressBar.progress >= 100f) {
                    if (isRewardPending) {
                        saveReadReward(this@ReadActivity)
                    }
                }
                val baseBookPagePdfLine = pageList[currentPosition2]

                // Pages of itemType 1 carry no usable chapter, so they map to chapter 0 here. The
                // horizontal listener instead leaves currentChapterIndex2 unchanged for them.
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

                currentChapterIndex2 = sortKey
                updateChapterIcons(sortKey)

                if (baseBookPagePdfLine.itemType == 0) {
                    // A read record is reported only when the idle page differs from the one at
                    // the last report.
                    if (chapterPageOffset != currentPosition2) {
                        reportReadRecord(false, 1)
                    }

                    val currentTime = System.currentTimeMillis()
                    val lastTime = SPUtils.getLong("free_ad_time", 0)
                    // The configured minutes are converted to milliseconds in Int arithmetic.
                    // Example: 30 minutes gives 1,800,000. Values above 35,791 minutes do not fit
                    // in an Int.
                    val freeAddInterval = SPUtils.getInt("app_config_free_advert_minute", 0)*60*1000
                    // 检查是否需要显示广告
                    if ((currentTime - lastTime) >=  freeAddInterval) {
                        // Ad counting and insertion happen only on forward movement, meaning the
                        // page is past the one seen at the last idle.
                        if (chapterPageOffset < currentPosition2) {
                            // currentPosition counts new text pages revealed by downward scrolling
                            // since the last ad, and onScrolled maintains it. An ad is due once it
                            // reaches adPageLimit.
                            if (currentPosition >= adPageLimit) {
                                if (adEnabled) {
                                    // 插入广告项
                                    if (currentPosition2 + 1 < pageList.size) {
                                        if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                                            val nativeAds = NativeMoPubAdByOneUtil.getInstance().getNativeAds(this@ReadActivity, "novel_unite_native")
                                            if (nativeAds != null) {
                                                // Before building its page, itemType 2 is checked
                                                // for native ads and 7 for Mrec ads. This keeps two
                                                // ad pages of the same kind from being stacked at
                                                // the same slot.
                                                if (pageList[currentPosition2 + 1].itemType != 2) {
                                                    val i = currentChapterIndex2
                                                    // The insert shifts every later page index by one.
                                                    // Both adapters are notified because the vertical
                                                    // list and the horizontal pager share the same
                                                    // pageList.
                                                    pageList.add(
                                                        currentPosition2 + 1, PageLine.createAdPage(
                                                            null, i, pageList[currentPosition2].subIndex,
                                                            pageList[currentPosition2].content))
                                                    verticalAdapter?.notifyDataSetChanged()
                                                    bookPageAdapter?.notifyDataSetChanged()
                                                }
                                                // The counter is reset and a new random limit is
                                                // drawn only when an ad was available.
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


                    try {
                        if (pageProgressMap != null) {
                            // pageProgressMap holds the number of forward page moves per chapter,
                            // keyed by sortKey. A missing entry starts at 0. Nothing is counted
                            // while the map is null.
                            if (null == pageProgressMap!![sortKey]) {
                                pageProgressMap!![sortKey] = 0
                            }
                            var i = pageProgressMap!![sortKey]!!
                            if (chapterPageOffset < currentPosition2) {
                                i++
                                pageProgressMap!![sortKey] = i
                                if (!CollectionUtils.isEmpty(chapterList) && sortKey < chapterList.size) {
                                    val chapterBean = chapterList[sortKey]
                                    // The effective-reading request is sent at most once per
                                    // chapter because sendRequest is cleared before the launch. It
                                    // is sent when the page has an answer or when the forward page
                                    // count reaches the configured threshold, which defaults to 8.
                                    // Example: the 8th forward page in chapter 3 sends a count of
                                    // 8.
                                    if (chapterBean.sendRequest && (baseBookPagePdfLine.hasAnswer || i >= SPUtils.getInt("app_config_valid_read_chapter_page_count", 8))) {
                                        chapterBean.sendRequest = false
                                        val request = AddEffectiveReadingRequest(novelBean?.getNovelId().toString() + "", chapterBean.getNovelChapterId().toString() + "", i)
                                        CoroutineScope(Dispatchers.IO).launch {
                                            addEffectiveReading(request)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // chapterPageOffset is updated only after every forward or backward comparison
                    // above has used the old value. Moving this line earlier would make those
                    // checks always see equal positions.
                    chapterPageOffset = currentPosition2

                    handleVipPayTip(this@ReadActivity, baseBookPagePdfLine)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // The layout manager is read lazily on the first scroll. It is attached to the
                    // list only after this listener is added.
                    if (layoutManager == null) {
                        layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    }
                    val findLastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                    // 只在正文页上统计下滑翻过的页数
                    val baseBookPagePdfLine = pageList[findLastVisibleItemPosition]
                    if (dy > 0) {
                        if (baseBookPagePdfLine.itemType != 0) {
                            return
                        }
                        // A page is counted only when a new, later item becomes the last visible
                        // one. Small scrolls within the same item do not count.
                        if (findLastVisibleItemPosition > lastItemPos) {
                            val currentTime = System.currentTimeMillis()
                            val lastTime = SPUtils.getLong("free_ad_time", 0)
                            val freeAddInterval = SPUtils.getInt("app_config_free_advert_minute", 0)*60*1000

                            // 检查是否需要显示广告
                            if ((currentTime - lastTime) >=  freeAddInterval) {
                                // Pages scrolled during the ad-free window are not counted toward
                                // the next ad.
                                currentPosition += 1
                            }
                        }
                        lastItemPos = findLastVisibleItemPosition
                    } else {
                        if (baseBookPagePdfLine.itemType != 0) {
                            return
                        }
                        if (findLastVisibleItemPosition < lastItemPos) {
                            // Scrolling back decrements the counter, but never below 0.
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
        // The layout manager is attached after the listener is added. onScrolled therefore fetches
        // it from the RecyclerView.
        binding.bookViewPager.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // 横向翻页监听
        binding.horizontalBookViewPager.setOnPageChangeListener(object : OrientationViewPager.OnPageChangeListener {
            // ViewPager scroll states are 0 idle, 1 dragging and 2 settling. pageDragged is false
            // only after a drag that returns to idle without settling, which happens when the user
            // drags against the first or last page. In that case the idle branch turns to the next
            // or previous page.
            var pageDragged = false
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    0 -> {
                        // The edge turn applies only at the first or last adapter item and only
                        // when no settle happened. pageDragged is set back to true afterwards, so
                        // the turn fires once per overscroll gesture.
                        if (binding.horizontalBookViewPager.currentItem == binding.horizontalBookViewPager.adapter!!.count - 1 && !pageDragged) {
                            // 处理到达最后一页滑动的情况
                            goToNextPage(this@ReadActivity)
                        } else if (binding.horizontalBookViewPager.currentItem == 0 && !pageDragged) {
                            turnPageBack(this@ReadActivity)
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
                // The shadow slides in step with the page. Example: with a width of 1080 and an
                // offset of 270 px, it sits at 810.
                val trans = width - positionOffsetPixels
                binding.shadowView.translationX = trans.toFloat()
            }

            override fun onPageSelected(position: Int) {
                currentPosition2 = position

                if (anchorPosition == 0) {
                    anchorPosition = position
                }

                reportReadingTime(this@ReadActivity)
                if (binding.circularProgressBar.progress >= 100f) {
                    if (isRewardPending) {
                        saveReadReward(this@ReadActivity)
                    }
                }

                val baseBookPagePdfLine = pageList[position]
                if (baseBookPagePdfLine.itemType == 0) {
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
                        // In paged mode, chapterPageCount counts forward page selections since the
                        // last ad, and an ad is due once it reaches adPageInterval.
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
                                                // The page count is reset and a new interval is
                                                // drawn only after an ad was available.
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
                            // Paging backwards undoes a count, but neither counter goes below 0.
                            if (chapterPageCount != 0) chapterPageCount -= 1
                            if (lastScrollY != 0) lastScrollY -= 1
                        }
                    }


                    try {
                        // This is the same per-chapter forward-page counting as the vertical
                        // listener. An entry is created as 0 on first visit, and only moves to a
                        // later position increment it.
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
                                            addEffectiveReading(request)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // This line must stay after the ad and progress checks, which compare against
                    // the previous position.
                    chapterPageOffset = position

                    handleVipPayTip(this@ReadActivity, baseBookPagePdfLine)

                    // 上报章节阅读
                    currentChapterIndex2 = sortKey
                    reportReadRecord(false, 1)

                    // On the last page, the next chapter's pages are appended when the layout
                    // manager already has them. This lets paging continue without a separate load.
                    if (position == pageList.size - 1) {
                        if (currentChapterIndex2 + 1 < chapterList.size) {
                            val chapterEntity = ChapterLayoutManager.getInstance().getTxtChapter(currentChapterIndex2 + 1)
                            if (chapterEntity != null && !pageList.isEmpty()) {
                                // 末尾的正文页还不属于下一章时才追加下一章的页面
                                var s = true
                                // The list is scanned from the end to find the last text page. If
                                // that page already belongs to the next chapter or a later one,
                                // nothing is appended, which avoids adding the same chapter twice.
                                for (i in pageList.size - 1 downTo 0) {
                                    if (pageList[i].itemType == 0) {
                                        if (pageList[i].sortKey >= chapterEntity.chapterNum) {
                                            s = false
                                        }
                                        break
                                    }
                                }
                                if (s) {
                                    pageList.addAll(chapterEntity.txtPageList)
                                    verticalAdapter?.notifyDataSetChanged()
                                    bookPageAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // Only pages other than itemType 1 move the current chapter index.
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
            // The catalogue drawer takes 80% of the screen width. Example: 1080 px gives 864 px.
            params.width = width * 8 / 10
            binding.leftMenuLayout.layoutParams = params
        }

        // 初始化目录适配器
        chapterAdapter = object : MyCommonAdapter<ChapterBean>(this, R.layout.list_item_chaper, chapterList) {
            override fun convert(holder: ViewHolder, chapterBean: ChapterBean, position: Int) {
                val tvChapterName = holder.getView<TextView>(R.id.tv_chaptername)
                // 当前选中字体变大
                if (this.selectedPosition == position) {
                    tvChapterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ReadActivity.resources.getDimensionPixelOffset(R.dimen.dp_19).toFloat())
                } else {
                    tvChapterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ReadActivity.resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat())
                }

                holder.Ilil(R.id.v_line_book, false)
                val textRes = R.color.color_gray_999999

                if (canLoadMore) {
                    val hadDown = R.color.textColor
                    // VIP chapters always show an icon: selected when cached, unlocked when
                    // isUnLock is 1, and locked otherwise. Non-VIP chapters show an icon only when
                    // cached.
                    if (chapterBean.getVip() == 1) {
                        holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else textRes)
                        holder.Ilil(R.id.iv_lock, true)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.ILil(R.id.iv_lock, R.drawable.ic_select)
                            holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else hadDown)
                        } else {
                            if (chapterBean.isUnLock == 1) {
                                holder.ILil(R.id.iv_lock, R.drawable.icon_unlock)
                                holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else hadDown)
                            } else {
                                holder.ILil(R.id.iv_lock, R.drawable.icon_lock)
                            }
                        }
                    } else {
                        holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_019118 else hadDown)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.ILil(R.id.iv_lock, R.drawable.ic_select)
                            holder.Ilil(R.id.iv_lock, true)
                        } else {
                            holder.Ilil(R.id.iv_lock, false)
                        }
                    }
                } else {
                    if (chapterBean.getVip() == 1) {
                        holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else R.color.gray_444444)
                        holder.Ilil(R.id.iv_lock, true)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.ILil(R.id.iv_lock, R.drawable.ic_select_black)
                            holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else textRes)
                        } else {
                            if (chapterBean.isUnLock == 1) {
                                holder.ILil(R.id.iv_lock, R.drawable.icon_unlock_h)
                                holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else textRes)
                            } else {
                                holder.ILil(R.id.iv_lock, R.drawable.icon_lock_h)
                            }
                        }
                    } else {
                        holder.I丨L(R.id.tv_chaptername, if (this.selectedPosition == position) R.color.color_gray_c8c8c8 else textRes)
                        if (ChapterCache.getInstance().getReadableChapter(chapterBean.getNovelChapterId()) != null) {
                            holder.ILil(R.id.iv_lock, R.drawable.ic_select_black)
                            holder.Ilil(R.id.iv_lock, true)
                        } else {
                            holder.Ilil(R.id.iv_lock, false)
                        }
                    }
                }
                holder.I1I(R.id.tv_chaptername, chapterBean.getChapterTitle())
            }
        }

        // 目录列表的平滑滚动
        val context: Context = binding.menuRecycler.context
        smoothScroller = LinearCenterSmoothScroller(context)

        applyThemeMode()
        updateLayoutForOrientation()

        // 其他配置
        val layoutMarginTop = SystemBarInfo(this).statusBarHeight
        binding.progressContainer.setPadding(0, layoutMarginTop, 0, 0)
        // The progress bar height is 50dp plus the status bar height, matching the top padding set
        // above.
        binding.progressContainer.layoutParams.height = (
                resources.getDimensionPixelSize(R.dimen.dp_50)
                        + SystemBarInfo(this).statusBarHeight
                        )
        binding.menuRecycler.setAdapter(chapterAdapter)
        applyBackgroundColor()
        applyThemeColors()
        binding.leftMenuLayout.setOnClickListener(ReadClickListener.ACTION_LISTENER)
        binding.topBarBinding.backView.setOnClickListener(ClickDispatcher(this, 7))
        binding.bottomMenuBinding.catalogView.setOnClickListener(ClickRouter(this, 6))
        binding.menuImage.setOnClickListener(com.google.android.material.search.Lu4e281u4e281u4e28I_2(this, 5))
        binding.guideFrame.setOnClickListener(GuideDismissClickListener)
        binding.drawerLayout.setOnDragListener(NoopDragListener)
        binding.drawerLayout.setDrawerListener(ReadDrawerListener(this))

        chapterAdapter?.setOnItemClickListener(ChapterItemClickListener(this))
        binding.bottomMenuBinding.themeView.setOnClickListener(ClickHandler2(this, 9))
        binding.topBarBinding.reportView.setOnClickListener(ReportClickListener(this))
        binding.topBarBinding.collectView.setOnClickListener(CollectNovelClickListener(this))
        binding.topBarBinding.downloadView.setOnClickListener(DownloadClickListener(this))
        binding.topBarBinding.commentSwitchView.setOnClickListener(CommentSwitchClickListener(this))
        binding.topBarBinding.shareView.setOnClickListener(ShareClickListener(this))
        binding.bottomMenuBinding.fontView.setOnClickListener(FontMenuOpenListener(this))
        binding.topBarBinding.novelInfoView.setOnClickListener(ReadNovelClickListener(this))
        binding.readRewardLayout.setOnClickListener(ClickHandler(this, 8))

        binding.fontSettingMenu.listener = ReadPageSettingsListener(this)
        binding.fontSettingMenu.activity = this

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        // batteryReceiver is lateinit and must be assigned before initView reaches this line.
        // Otherwise the access throws.
        registerReceiver(batteryReceiver, filter)
        ReaderPaint.getInstance().setupPaints(this)
        ChapterLayoutManager.getInstance().activity = this

        // Read-reward data is queried only when no response is held yet.
        if (readRewardResp == null){
            val req = QueryReadRewardReq()
            val handler = QueryRewardHandler(this)
            CoroutineScope(Dispatchers.IO).launch {
                queryReadReward(handler, req)
            }
        }

        binding.bookViewPager.post(androidx.activity.Iu4e28L_2(this, 6))

        initReadState()

        binding.readLayout.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.I1I_2(this, 4))

        // 加载书籍封面和信息
        Glide.with(this).load(if (novelBean != null) novelBean!!.getPhoto() else null)
            .lIi丨I(R.drawable.ic_book_list_default).l丨Li1LL(R.drawable.ic_book_list_default).into(binding.roundImage)

        // 设置独家小说标记
        binding.roundImage.showExclusiveIcon = novelBean != null && novelBean!!.contractOnlyOne == 1
        binding.roundImage.invalidate()
        binding.bookNameText.setText(if (novelBean != null) novelBean!!.getName() else null)

        scheduleSharePopup()
        // progressAnimator is lateinit and must be assigned before this point.
        progressAnimator.addUpdateListener(ProgressAnimatorListener(this@ReadActivity))
        // 添加动画监听器以控制发送逻辑
        progressAnimator.addListener(object : Animator.AnimatorListener {
            // Each progress run restarts from the current page, and a reward cannot be saved until
            // the run ends.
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


        try {
            if (!ADUtil.isShowAdViewByCode("novel_chapter_page_bottom")) {
                binding.adViewLayout.visibility = View.GONE
            } else {
                // 设置底部广告的边距并显示
                val layoutParams: RelativeLayout.LayoutParams = binding.shadowView.layoutParams as RelativeLayout.LayoutParams
                // The shadow is lifted by 50dp so it clears the bottom banner.
                layoutParams.bottomMargin = this.resources.getDimensionPixelOffset(R.dimen.dp_50)
                val adListPositionResponse = ADUtil.getAdListPositionResponse("novel_chapter_page_bottom")
                // An existing banner helper is reused rather than created again.
                if (bannerAdUtil == null) {
                    bannerAdUtil = BannerADUtil(this, binding.adViewLayout, false)
                }
                bannerAdUtil?.initBannerAd("novel_chapter_page_bottom",adListPositionResponse)
            }
        } catch (ignored: java.lang.Exception) {
        }

        val fromWhere = intent.getStringExtra("fromWhere")
        val source = intent.getStringExtra("source")
        if (!TextUtils.isEmpty(fromWhere)) {
            // When novelBean is null, the string template writes "null" into the event name.
            App.getFirebaseAnalytics().logEvent("${fromWhere}_read_${novelBean?.novelId}", Bundle())

            EventUtils.trackPageEvent("show", "${fromWhere}_read_${novelBean?.novelId}", "${novelBean?.novelId}", source)

        }

        BillingHelper.getInstance().initialize(applicationContext, App.getInstance())
    }
}
