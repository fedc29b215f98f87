package com.jalvilia.page.read

import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.belsavan.ad.ADUtil
import com.belsavan.ad.utils.ReadUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Random
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.author.history.ObserverCallback
import app.bookdetail.ActivityChangeObserver
import bus.EventBus
import config.AdTimerConfig
import debug.DebugConfig
import event.RefreshPayEvent
import event.SubscribeEvent
import app.model3.LabeledValue
import app.model3.Placeholder
import app.history.HistoryOrReadObserver
import app.hooks.ListUpdateObserver
import app.hooks.ObserverDispatcher
import app.booktype.loader.DispatchObserver
import navigation.PopupNavigator
import navigation.SignerSet
import app.ui.observer.ViewStateObserver
import app.popup.PopupListenerAdapter
import app.reader.ui.ChapterLoadObserver
import reader.GiftBoxBinder
import app.reader.ui.MultiEventObserver
import app.reader.ui.PageEventObserver
import app.reader.ui.PageLine
import app.reader.ui.PayEventObserver
import app.reader.ui.ReadEventObserver
import app.reader.ui.ReadEventObserver2
import app.reader.ui.ReadObserver
import app.reader.ui.ReadOrTaskObserver
import app.reader.ui.UiEventObserver
import record.ReadRecordRepository
import app.storage2.NovelCache
import task.IngestTask
import kotlin.math.abs

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    var adPageInterval = 0

    var adPageLimit = 0

    var adPosition = 0

    var isCollectDialogShown = false
    val chapterBeans: MutableList<ChapterBean> = ArrayList()

    /**
     * Danh sách chương truyện
     */
    val chapterList: MutableList<ChapterBean> = ArrayList()
    var isRewardPending = false
    var challengeJoinResp: IsJoinReadChallengeTaskResp? = null //Có tham gia nhiệm vụ hay không
    var novelBean: NovelBean? = null
    var novelCache: NovelCache? = null
    var bookPageAdapter: BookPageAdapter? = null
    var verticalAdapter: VerticalBookPageAdapter? = null
    var chapterAdapter: MyCommonAdapter<ChapterBean>? = null
    var readDelegate: ReadDelegate? = null

    val pageList: MutableList<PageLine> = ArrayList()

    var isChapterLoading = false
    var accumulatedPoints = 0

    lateinit var progressAnimator: ValueAnimator
    var adCountdownTimer: CountDownTimer? = null

    var slideAnimation: Animation? = null
    var bottomBarAnimation: Animation? = null
    var exitAnimation: Animation? = null
    var enterAnimation: Animation? = null

    /**
     * These fields belong to the class rather than to an instance, so every ReadActivity shares
     * them.
     */
    companion object {
        /**
         * Thứ tự chương truyện hiện tại
         */
        @JvmField
        var currentChapterIndex: Int = 0
        /**
         * This is set back to 0 when the ad countdown finishes.
         */
        @JvmField
        var adCountdownState: Int = 0
        /**
         * Thứ tự chương truyện hiện tại
         */
        @JvmField
        var currentChapterIndex2: Int = 0
    }
    var currentPosition = 0
    var currentPosition2 = 0

    var lastPopupTime = 0L
    override fun initView2() {

        // Each subscription passes this activity as the owner together with a typed observer for
        // one event name.
        EventBus.getObserver("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean::class.java)
            .observe(this, ReadOrTaskObserver(this, 0))

        EventBus.getObserver("Add_OrReduce_Paragraph_Correction_Num", AddOrReduceParagraphCorrectionNumByCommentBean::class.java)
            .observe(this, ListUpdateObserver(this, 1))

        EventBus.getObserver("Subscribe_Event", SubscribeEvent::class.java)
            .observe(this, ChapterLoadObserver(this))

        EventBus.getObserver("Hide_System_Bar")
            .observe(this, ActivityChangeObserver(this, 1))

        EventBus.getObserver("Login_Success")
            .observe(this, DispatchObserver(this, 1))

        EventBus.getObserver("Refresh_Book")
            .observe(this, PopupNavigator(this, 1))

        EventBus.getObserver("Clear_High_Light")
            .observe(this, SignerSet(this, 1))

        EventBus.getObserver("Remove_Read_Activity")
            .observe(this, ObserverCallback(this, 2))

        EventBus.getObserver("BannerLoadAdEvent")
            .observe(this, HistoryOrReadObserver(this, 1))

        EventBus.getObserver("Refresh_Pay", RefreshPayEvent::class.java)
            .observe(this, PayEventObserver(this))

        EventBus.getObserver("Reload_Book")
            .observe(this, PageEventObserver(this, 0))

        EventBus.getObserver("Show_Order_Continue_Dialog")
            .observe(this, ReadEventObserver2(this, 1))

        EventBus.getObserver("lock_chapter_event", Placeholder::class.java)
            .observe(this, ReadEventObserver(this, 1))

        EventBus.getObserver("Continue_Read")
            .observe(this, UiEventObserver(this, 1))

        EventBus.getObserver("rewardevent", LabeledValue::class.java)
            .observe(this, GiftBoxBinder(this, 0))

        EventBus.getObserver("requestrewardadevent", LabeledValue::class.java)
            .observe(this, MultiEventObserver(this, 0))

        EventBus.getObserver("select_font_color", String::class.java)
            .observe(this, ViewStateObserver(this, 1))

        EventBus.getObserver("LockChapterStateChange", Int::class.java)
            .observe(this, ObserverDispatcher(this, 1))

    }

    /**
     * Báo cáo nhiệm vụ
     */

    fun reportReadRecord(isAutoRecord: Boolean, reportType: Int) {
        // Any exception, such as currentPosition2 or currentChapterIndex2 being outside its list,
        // ends the report without sending anything.
        try {
            val pageItem = pageList[currentPosition2]

            // "2": last page of the chapter, "1": first page or automatic record, empty: nothing to report
            val recordType = if (pageItem.subIndex + 1 == ApiClient.getInstance().getChapter(currentChapterIndex2).txtPageList.size &&
                pageList[currentPosition2].subIndex != 0
            ) {
                "2"
            } else if (!isAutoRecord && pageList[currentPosition2].subIndex != 0) {
                ""
            } else {
                "1"
            }
            if (this.isChapterLoading || this.isCollectDialogShown || TextUtils.isEmpty(recordType)) {
                return
            }
            val novelId = novelBean?.novelId.toString() + ""
            val novelChapterId = "" + chapterBeans[currentChapterIndex2].novelChapterId
            val actionType = "$reportType"
            CoroutineScope(Dispatchers.IO).launch {
                ReadRecordRepository.reportReadRecord(novelId, novelChapterId, recordType, actionType)
            }
            val resp = challengeJoinResp
            // Report types 2 and 4 never add reading-challenge time. The other types add it only
            // when the user has joined the challenge.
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
        // Nothing is saved while a chapter is loading, while the collect dialog is shown, or when
        // there are no pages.
        if (this.isChapterLoading || this.isCollectDialogShown || pageList.isEmpty()) {
            return
        }
        try {
            if (this.novelBean != null) {
                val novelId = "" + novelBean!!.novelId
                if (!TextUtils.isEmpty(novelId) && currentChapterIndex2 != -1 && currentPosition2 != -1) {
                    // The position is saved before the chapter number and id are copied from
                    // chapterBeans. The novel is then stored in NovelCache.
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
        // This runs even when saving the history failed. It always passes isAutoRecord as true.
        reportReadRecord(true, reportType)
    }

    fun updateLayoutForOrientation() {
        // Exactly one of the two pagers is visible at a time: bookViewPager in vertical mode and
        // horizontalBookViewPager otherwise.
        val x: Boolean = ReadUtils.isVertical()
        mBinding.backgroundView.visibility = if (x) View.VISIBLE else View.GONE
        mBinding.bookViewPager.visibility = if (x) View.VISIBLE else View.GONE
        mBinding.horizontalBookViewPager.visibility = if (x) View.GONE else View.VISIBLE
        mBinding.containerLayout.visibility = if (x) View.VISIBLE else View.GONE
        mBinding.shadowView.visibility = if (x) View.GONE else View.VISIBLE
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
        ApiClient.getInstance().fetchChapter(chapterIndex, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReadObserver() {
                override fun onError(e: Throwable) {
                }

                override fun onNext(txtChapter: Any) {
                    val chapter = txtChapter as TxtChapter
                    // The result arrives on the main thread after the request. By then the
                    // activity may be gone, and its views and lists must not be touched.
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    if (loadNew) {
                        if (onOldChapterLoaded) {
                            var isFound = false
                            // Only a page with itemType 0 whose sortKey equals the chapter number
                            // counts as the chapter already being loaded. This stops the same
                            // chapter from being inserted twice.
                            for (pageLine in pageList) {
                                if (pageLine.sortKey == chapter.chapterNum && pageLine.itemType == 0) {
                                    isFound = true
                                    break
                                }
                            }
                            if (!isFound && insertChapter) {
                                if (removeFirstPage && ReadUtils.isHorizontal()) {
                                    // In horizontal mode the page at index 0 is dropped before the
                                    // previous chapter is put in front.
                                    pageList.removeAt(0)
                                }
                                // Putting the pages in front moves every existing index forward by
                                // txtPageList.size. The scroll below brings the pager back to
                                // where the reader is.
                                pageList.addAll(0, chapter.txtPageList)
                                verticalAdapter?.notifyDataSetChanged()
                                bookPageAdapter?.notifyDataSetChanged()
                                if (ReadUtils.isVertical()) {
                                    mBinding.bookViewPager.scrollToPosition(chapter.txtPageList.size)
                                } else {
                                    mBinding.horizontalBookViewPager.setCurrentItem(
                                        chapter.txtPageList.size - 1,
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
                                if (removeFirstPage && ReadUtils.isHorizontal() && pageList.size - 1 >= 0) {
                                    // In horizontal mode the last page is dropped before the next
                                    // chapter is appended. The size check keeps an empty list from
                                    // reaching removeAt(-1).
                                    pageList.removeAt(pageList.size - 1)
                                }
                                // This is taken after any removal, so it is the index of the first
                                // page that will be appended.
                                val currentSize = pageList.size
                                pageList.addAll(chapter.txtPageList)
                                verticalAdapter?.notifyDataSetChanged()
                                bookPageAdapter?.notifyDataSetChanged()
                                if (!ReadUtils.isVertical()) {
                                    try {
                                        // The pager ends on currentSize, the first appended page,
                                        // and is set to the page before it first. Any exception
                                        // from either call is ignored.
                                        mBinding.horizontalBookViewPager.setCurrentItem(currentSize - 1, false)
                                        mBinding.horizontalBookViewPager.setCurrentItem(currentSize, false)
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
        if (!ADUtil.isShowAdViewByCode(adPosCode)) {
            return 0
        }
        val ad = ADUtil.getAdListPositionResponse(adPosCode)
        val random = Random()
        val min = Integer.parseInt(ad.nummin)
        val max = Integer.parseInt(ad.nummax)
        // A maximum of 0 turns the position off, so no random draw is made.
        if (max == 0) {
            return 0
        }
        // Picks from min up to but not including max. For example, nummin "3" and nummax "7" give
        // nextInt(4) + 3, so 3 to 6. Equal bounds return max itself. A non-numeric nummin or
        // nummax makes parseInt throw here.
        return if (min != max) random.nextInt(abs(max - min)) + min else max
    }

    /**
     * Bắt đầu đếm ngược quảng cáo
     */
    fun startAdCountdown() {
        // If the reward ad can be shown now, no countdown or loading dialog is started.
        if (showRewardAdIfNeeded()) {
            return
        }
        if ("rewarded_video" == chapterList[currentChapterIndex].unlock_ad_type) {
            loadRewardAd("novel_chapter_point_miss")
        } else {
            ADUtil.isShowAdViewByCode("novel_chapter_end_insert")
        }
        // The previous timer is cancelled first so that only one countdown runs at a time.
        adCountdownTimer?.cancel()
        adCountdownTimer = object : CountDownTimer(AdTimerConfig.countdownMillis, 1000L) {
            override fun onFinish() {
                val name = Thread.currentThread().name
                if (DebugConfig.isDebug && name != null) {
                    Log.e("Custom_Log", name)
                }
                dismissLoadingDialog()
                // The shared countdown state goes back to 0. Chapter content loads only when
                // chapterList has entries.
                adCountdownState = 0
                if (!CollectionUtils.isEmpty(chapterList)) {
                    loadChapterContent(0)
                }
            }

            override fun onTick(j: Long) {
                val name = Thread.currentThread().name
                if (DebugConfig.isDebug && name != null) {
                    Log.e("Custom_Log", name)
                }
                // The countdown ends early once the reward ad can be shown, and onFinish is then
                // never reached.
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
        // All four animations are loaded together the first time, so checking slideAnimation alone
        // covers all of them.
        if (slideAnimation == null) {
            slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_in) //Menu phát trượt từ trên vào
            bottomBarAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_out)//Menu đóng lại trượt từ trên ra
            exitAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)//Menu phát trượt từ dưới vào
            enterAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)//Menu đóng lại trượt từ dưới ra
        }
        if (mBinding.menuContainer.visibility == View.VISIBLE) {
            mBinding.menuContainer.startAnimation(bottomBarAnimation)
            mBinding.bottomBarLayout.startAnimation(enterAnimation)
            mBinding.menuContainer.visibility = View.GONE
            mBinding.bottomBarLayout.visibility = View.GONE
            // Immersive mode is restored only when the caller asks for it as the menus close.
            if (isImmersiveMode) {
                setImmersiveMode()
            }
            // Font settings are closed along with the menus so that no panel is left open on its
            // own.
            if (mBinding.fontSettingMenu.visibility == View.VISIBLE) {
                mBinding.fontSettingMenu.visibility = View.GONE
                mBinding.fontSettingMenu.startAnimation(enterAnimation)
            }
        } else {
            mBinding.menuContainer.visibility = View.VISIBLE
            mBinding.bottomBarLayout.visibility = View.VISIBLE
            mBinding.menuContainer.startAnimation(slideAnimation)
            mBinding.bottomBarLayout.startAnimation(exitAnimation)
            val decorView = window.decorView
            // This clears only the fullscreen flag while the menus are open, so the status bar
            // shows and the other UI flags stay as they are.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        }
    }

    class PopupStateListener : PopupListenerAdapter() {
        override fun onCreate2(popupView: BasePopupView) {
            // Each popup raises IngestTask.target when it is created and lowers it in onPrepare.
            IngestTask.target++
        }

        override fun onPrepare(popupView: BasePopupView) {
            IngestTask.target--
            EventBus.getObserver("Hide_System_Bar").setValue("")
        }

        override fun onDismissWith(popupView: BasePopupView) {
        }
    }

}
