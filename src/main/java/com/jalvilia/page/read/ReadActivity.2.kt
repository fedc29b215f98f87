package com.jalvilia.page.read

import app.common.UserSession
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import bus.AppEventBus
import com.jalvilia.page.read.ClickUtils
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.AppMeasurementWrapper
import com.jalvilia.util.LoginUtils
import com.jalvilia.widget.dialog.AddToCollectDialog
import com.belsavan.ad.utils.ReadUtils
import com.tencent.mmkv.MMKV
import popup.view.Iu4e28L_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.netcall.QueryErrorCorrectionCall
import app.netcall.SaveReadRewardLambda
import app.popup.PopupListenerAdapter
import app.reader.ui.AdVideoChapterSource
import app.reader.ui.ErrorRewardHandler
import app.reader.ui.PageJumpRunnable
import app.reader.ui.PageJumpTask
import app.reader.ui.PageLine
import app.reader.ui.ReadObserver
import app.reader.ui.ReadThemeStyles
import app.reader.ui.RewardSaveHandler
import state.IngestTask
import timer.ReadTimer
import u4e28IlLu4e28.iIlLiL_2
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.ilu4e28lu4e28_2

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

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
    var bookPageAdapter: BookPageAdapter? = null

    @JvmField
    var novelBean: NovelBean? = null

    @JvmField
    var isRewardPending = false

    @JvmField
    var enterAnimation: Animation? = null

    @JvmField
    var currentPosition2 = 0

    @JvmField
    var chapterAdapter: MyCommonAdapter<ChapterBean>? = null

    @JvmField
    var paragraphPosition = 0

    @JvmField
    var currentPopup: LongPressMenu? = null

    @JvmField
    var pageOffset = 0

    @JvmField
    var verticalAdapter: VerticalBookPageAdapter? = null

    @JvmField
    var exitAnimation: Animation? = null

    lateinit var progressAnimator: ValueAnimator

    @JvmField
    val chapterBeans: MutableList<ChapterBean> = ArrayList()

    @JvmField
    val chapterList: MutableList<ChapterBean> = ArrayList()

    @JvmField
    val pageList: MutableList<PageLine> = ArrayList()

    @JvmField
    val highlightItems: MutableList<LongPressMenu.MenuItem2> = ArrayList()

    companion object {
        @JvmField
        var currentChapterIndex2 = 0

        @JvmStatic
        fun goToNextPage(reader: ReadActivity) {
            // Taps closer than 400 ms apart are ignored, so a double tap never turns two pages.
            if (ClickUtils.isFastClick(-1, 400L)) return
            // While the long-press menu is open, a tap only clears the highlight and does not turn
            // the page.
            if (reader.currentPopup?.isShowing == true) {
                reader.clearHighlight()
                return
            }
            // currentPosition2 must be a valid index into pageList; the elvis return only covers a
            // null element, not an index out of range.
            val currentPageLine = reader.pageList[reader.currentPosition2] ?: return
            val itemType = currentPageLine.itemType
            if (itemType == 1) {
                return
            }

            // On the last loaded page, the next chapter is appended to pageList instead of just
            // moving the pager forward.
            if (reader.currentPosition2 == reader.pageList.size - 1) {
                // There is no chapter after the last one, so the tap does nothing.
                if (currentChapterIndex2 + 1 >= reader.chapterList.size) {
                    return
                }

                val nextChapter = ChapterLayoutManager.getInstance().getChapterFromCache(currentChapterIndex2 + 1)
                if (nextChapter != null) {
                    // A cached chapter is added only if no type 0 page with its chapterNum as
                    // sortKey is already in the list, so repeated taps never add the same chapter
                    // twice.
                    val chapterLoaded = reader.pageList.any { it.sortKey == nextChapter.chapterNum && it.itemType == 0 }
                    if (!chapterLoaded) {
                        reader.pageList.addAll(nextChapter.txtPageList)
                    }
                    reader.verticalAdapter?.notifyDataSetChanged()
                    reader.bookPageAdapter?.notifyDataSetChanged()
                    reader.binding.horizontalBookViewPager.currentItem = reader.binding.horizontalBookViewPager.currentItem + 1
                    return
                }

                // Next chapter is not cached yet: show a loading page and load it
                reader.pageList.add(PageLine.createLoadingPage())
                reader.bookPageAdapter?.notifyDataSetChanged()
                reader.binding.horizontalBookViewPager?.let {
                    it.currentItem = reader.pageList.size - 1
                }
                reader.loadChapterPages(false, true, currentChapterIndex2 + 1, true, true)
                return
            }

            reader.binding.horizontalBookViewPager.currentItem = reader.binding.horizontalBookViewPager.currentItem + 1
        }

        @JvmStatic
        fun replaceCurrentPage(reader: ReadActivity, preferPrevious: Boolean) {
            val currentPage = reader.pageList[reader.currentPosition2] ?: return
            val currentItemType = currentPage.itemType
            val targetIndex: Int
            val relativePosition: Int
            val staleLastChapter: Boolean
            // Pages of type 2 and 7 are located by chapterIndex and position, all others by
            // sortKey and subIndex. The flag tells the jump task which of the two it was given.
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
            // Removal goes through the iterator, because removing from pageList inside a for-each
            // loop would throw ConcurrentModificationException.
            while (pageIterator.hasNext()) {
                val pageItemType = pageIterator.next().itemType
                if (pageItemType == 2 || pageItemType == 7) {
                    pageIterator.remove()
                }
            }

            reader.verticalAdapter?.notifyDataSetChanged()
            reader.bookPageAdapter?.notifyDataSetChanged()

            // The jump waits 200 ms so it runs after the adapters have handled the change above.
            reader.binding.horizontalBookViewPager?.postDelayed(
                PageJumpTask(reader, targetIndex, relativePosition, preferPrevious, staleLastChapter),
                200L
            )
        }

        @JvmStatic
        fun saveReadReward(reader: ReadActivity) {
            // The reward is saved only for a non-empty user ID, a known novel and a chapter index
            // inside chapterBeans. In every other case the call does nothing.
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

            // progressAnimator is lateinit and must be set before this runs, or cancel() throws.
            // The pending flag is cleared before the request is sent, not after it returns.
            reader.progressAnimator.cancel()
            reader.isRewardPending = false
            // The chapter comes from chapterBeans at currentChapterIndex2, which is a different
            // list and counter from the chapterList and currentChapterIndex used elsewhere.
            val chapterId = reader.chapterBeans[currentChapterIndex2].novelChapterId
            val req = SaveReadRewardReq(novelId.novelId, chapterId)
            val handler = RewardSaveHandler(reader)
            // Sends the reward request on a coroutine
            Iu4e28iL_2.iI丨LLL1(
                ilu4e28lu4e28_2.IL1Iii(iIlLiL_2.IL1Iii), null, null,
                SaveReadRewardLambda(handler, req, null), 3, null
            )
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
            // An empty chapter list or a null novel returns without opening the reader.
            if (CollectionUtils.isEmpty(chapterBeans) || novelBean == null) return
            // The chapter list is handed over through a shared map instead of the intent
            (AppMeasurementWrapper.getInstance().dataMap as MutableMap<Any?, Any?>).put("chapterBeans", chapterBeans)
            val intent = Intent(context, ReadActivity::class.java)
            // The history chapter id is set on novelBean before it is put in the intent, so the
            // extra carries it.
            novelBean.setHistoryChapterId(chapterId)
            intent.putExtra("novelBean", novelBean)
            intent.putExtra("isFromCorrectionRecord", fromCorrectionRecord)
            intent.putExtra("isFromVoteRecord", fromVoteRecord)
            intent.putExtra("paragraphId", characterId)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        // This counter is separate from currentChapterIndex2, and loadChapterContent reads only
        // this one. Both are static and shared by every ReadActivity.
        @JvmField
        var currentChapterIndex = 0
    }


    class PopupStateListener : PopupListenerAdapter() {
        override fun onCreate2(popupView: BasePopupView) {
            // The count goes up when a popup is created and down in onPrepare, so every create
            // must be matched by a prepare.
            IngestTask.visiblePopupCount++
        }

        override fun onPrepare(popupView: BasePopupView) {
            IngestTask.visiblePopupCount--
            AppEventBus.getOrCreateAny("Hide_System_Bar").post("")
        }

        override fun onDismissWith(popupView: BasePopupView) {
        }
    }

    fun showAddToCollectDialog(novelId: Long) {
        val options = Iu4e28L_2()
        options.ILil = false
        options.lIi丨I = false
        options.I1I = true
        options.IL1Iii = false
        val popupView1: BasePopupView = AddToCollectDialog(this, novelId, object : AddToCollectDialog.CancelCallback {
            override fun onCancel() {
                // When the splash flag is set or HomeActivity has not resumed yet, the home screen
                // is started before the reader finishes. The flag is cleared first so this happens
                // only once.
                if (SplashActivity.chapterLoaded || !HomeActivity.firstResume) {
                    SplashActivity.chapterLoaded = false
                    HomeActivity.start(this@ReadActivity)
                }
                finish()
            }
        })
        popupView1.I11li1 = options
        popupView1.L丨lLLL()
    }

    fun loadChapterContent(flipAnimation: Int) {
        val observable: Observable<TxtChapter>
        val layoutManager = ChapterLayoutManager.getInstance()
        val chapterPos = currentChapterIndex
        // An index outside the layout manager's chapter list still emits a chapter, built with
        // -10000, so the observer runs instead of getting an error.
        if (layoutManager.chapterBeans == null || layoutManager.chapterBeans.size == 0
            || chapterPos >= layoutManager.chapterBeans.size || chapterPos < 0
        ) {
            observable = Observable.just(TxtChapter(-10000))
        } else {
            val bean = layoutManager.chapterBeans[chapterPos]
            observable = Observable.create(AdVideoChapterSource(layoutManager, bean, flipAnimation, chapterPos))
        }

        // The chapter is built on the io scheduler, but pageList and the adapters are changed only
        // on the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ReadObserver() {
                override fun onNext(o: Any) {
                    val txtChapter = o as TxtChapter
                    try {
                        ChapterLayoutManager.getInstance().setCurrentChapter(currentChapterIndex)
                        // The loaded chapter replaces pageList completely, so pages of other
                        // chapters appended earlier are dropped.
                        pageList.clear()
                        pageList.addAll(txtChapter.txtPageList)
                        verticalAdapter?.notifyDataSetChanged()
                        bookPageAdapter?.notifyDataSetChanged()
                        if (ReadUtils.isVertical()) {
                            val target = ChapterLayoutManager.getInstance().findPageIndex(pageList, currentChapterIndex, 0)
                            binding.bookViewPager.scrollToPosition(target)
                        } else {
                            val target = ChapterLayoutManager.getInstance().findPageIndex(pageList, currentChapterIndex, 0)
                            binding.horizontalBookViewPager.llliI(target, false)
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    fun showMoreMenu() {
        // The day or night style is read from MMKV once and then cached. If that read fails, it
        // falls back to day style.
        val day = ReadThemeStyles.dayStyleCache ?: run {
            var dayStyle = true
            try {
                dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").IL1Iii("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            dayStyle
        }
        // Only one item is added here, so clicks fall into the branch for two items or fewer.
        highlightItems.clear()
        highlightItems.add(
            LongPressMenu.MenuItem2(
                getString(R.string.complaint),
                if (day) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
            )
        )
        val popupView = LongPressMenu(this)
        currentPopup = popupView
        popupView.fullScreen = true
        popupView.focusable = false
        pageChangeListener = object : LongPressMenu.LongPressListener {
            override fun shouldShow(adapterView: View, contextView: View, tappedCharPosition: Int): Boolean {
                return true
            }

            override fun onItemClick(contextView: View, itemIndex: Int, position: Int) {
                if (CollectionUtils.isEmpty(highlightItems)) {
                    clearHighlight()
                    return
                }
                // With more than two items, positions 0 to 2 map to comment, error correction and
                // report. With two or fewer, 0 and 1 map to comment and report.
                if (highlightItems.size > 2) {
                    when (position) {
                        0 -> {
                            val options = Iu4e28L_2()
                            options.Lil = true
                            options.L丨1丨1丨I = false
                            options.lIi丨I = false
                            val dialog: BasePopupView = CommentAndErrorDialog(
                                this@ReadActivity, paragraphPosition, chapterList[chapterPosition], true
                            )
                            dialog.I11li1 = options
                            dialog.L丨lLLL()
                        }

                        1 -> {
                            val loggedIn = LoginUtils.isLoggedIn(this@ReadActivity)
                            if (loggedIn) {
                                val callback = ErrorRewardHandler(this@ReadActivity)
                                Iu4e28iL_2.iI丨LLL1(
                                    ilu4e28lu4e28_2.IL1Iii(iIlLiL_2.IL1Iii), null, null,
                                    QueryErrorCorrectionCall(callback, null), 3, null
                                )
                            }
                        }

                        2 -> if (LoginUtils.isLoggedIn(this@ReadActivity)) {
                            openReportPage(this@ReadActivity)
                        }
                    }
                } else {
                    when (position) {
                        0 -> {
                            val options = Iu4e28L_2()
                            options.lIi丨I = false
                            options.Lil = true
                            options.L丨1丨1丨I = false
                            val dialog: BasePopupView = CommentAndErrorDialog(
                                this@ReadActivity, paragraphPosition, chapterList[chapterPosition], true
                            )
                            dialog.I11li1 = options
                            dialog.L丨lLLL()
                        }

                        1 -> if (LoginUtils.isLoggedIn(this@ReadActivity)) {
                            openReportPage(this@ReadActivity)
                        }
                    }
                }
                // Every handled click ends by clearing the highlight, whatever the item.
                clearHighlight()
            }
        }
    }

    fun replaceErrorPage(flipAnimation: Boolean) {
        val currentPage = pageList[currentPosition2] ?: return
        val targetIndex: Int
        val relativePosition: Int
        val staleLastChapter: Boolean
        // Type 6 pages carry chapterIndex and position, other pages sortKey and subIndex, matching
        // how the jump runnable looks up the target.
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


}
