package com.jalvilia.page.read

import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.belsavan.ad.event.BannerLoadAdEvent
import com.belsavan.ad.reward.RewardAdUtil
import com.tencent.mmkv.MMKV
import dispatch.DispatcherHolder
import eventbus.EventBus
import kotlin.jvm.JvmField
import launcher.DispatcherProvider2
import launcher.launch
import app.netcall.ReadRewardFetcher
import netcall.ResultCallback
import app.reader.ui.PageLine
import app.reader.ui.ReadThemeStyles
import app.reader.ui.ReaderPaint

/**
 * Reader screen that keeps the chapter list, the laid-out pages and the read-reward state, and
 * redraws its menus and pages when the day/night style changes.
 */
class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    var bookPageAdapter: BookPageAdapter? = null
    val chapterList: MutableList<ChapterBean> = mutableListOf()
    val pageList: MutableList<PageLine> = mutableListOf()
    var novelBean: NovelBean? = null
    var chapterAdapter: MyCommonAdapter<ChapterBean>? = null
    var verticalAdapter: VerticalBookPageAdapter? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var progressAnimator: ValueAnimator
    var lastTouchY = 0f

    @JvmField
    var rewardInterface: RewardAdUtil.RewardInterface? = null

    var emptyView: EmptyView? = null


    var accumulatedPoints = 0
    var readRewardResp: QueryReadRewardResp? = null
    /**
     * Companion fields are static, so the chapter index and ad flag are shared by every
     * ReadActivity instance and outlive any one of them.
     */
    companion object {
        /** 当前章节index */
        @JvmField
        var currentChapterIndex2: Int = 0
        @JvmField
        var adEnabled = false
    }


    public var adVisible = false

    val loginRequestCode = 0

    var lastChapterTitle: String? = null

    fun applyReadReward(resp: QueryReadRewardResp?) {
        if (resp == null) return
        // adEnabled and adVisible are true for any advertising value other than 1, so only
        // advertising == 1 posts BannerLoadAdEvent.
        val noAd = resp.advertising != 1
        adVisible = noAd
        adEnabled = noAd
        if (!adEnabled) {
            EventBus.namedAny("BannerLoadAdEvent").post(BannerLoadAdEvent())
        }
        if (resp.highestReward == 1) {
            highestRewardReached = true
            binding.circularProgressBar.setProgressBarColor(resources.getColor(R.color.transparent))
        } else {
            highestRewardReached = false
        }
        binding.totalPointText.text = "" + resp.accumulatedPoints
        val sec = resp.readSeconds
        // readSeconds becomes the animator duration in milliseconds, e.g. 30 seconds gives 30000
        // ms; the duration has to be set before start() below.
        progressAnimator.duration = (sec * 1000).toLong()
        accumulatedPoints = resp.accumulatedPoints
        binding.totalPointText.text = "" + resp.accumulatedPoints
        progressAnimator.start()
    }
    var highestRewardReached = false

    /** 进入沉浸式 */
    fun setImmersiveMode() {
        // Bars are hidden only while the menu is closed, so an open menu keeps the status and
        // navigation bars. Flags are ORed onto the current ones, and none are cleared here.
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
        binding.readPvContentLayout.setBackgroundColor(ReadThemeStyles.paperColor)
        binding.topDivider.setBackgroundColor(ReadThemeStyles.paperColor)
        binding.bottomDivider.setBackgroundColor(ReadThemeStyles.paperColor)
    }

    fun updateChapterIcons(currentIndex: Int) {
        // An empty chapter list leaves every icon unchanged. An index outside the list throws
        // inside the try, which is caught below, so the icons also stay as they were.
        if (CollectionUtils.isEmpty(chapterList)) {
            return
        }
        try {
// Set error icon visibility based on correctionState
            if (chapterList[currentIndex].correctionState == 1) {
                binding.topBarBinding.errorIcon.visibility = View.VISIBLE
            } else {
                binding.topBarBinding.errorIcon.visibility = View.GONE
            }

// Set download icon visibility based on allowDownload
            if (chapterList[currentIndex].allowDownload == 1) {
                binding.topBarBinding.downloadIcon.visibility = View.VISIBLE
            } else {
                binding.topBarBinding.downloadIcon.visibility = View.GONE
            }

// Pick the comment icon from commentSwitch and the day/night style
            val isDayStyle = ReadThemeStyles.dayStyleCache ?: try {
                val prefs = MMKV.mmkvWithID("SharedPreferences_ruit")
                prefs.IL1Iii("day_style", true)
            } catch (ignored: Exception) {
                true
            }.also { ReadThemeStyles.dayStyleCache = it }

            if (isDayStyle) {
                if (chapterList[currentIndex].commentSwitch == 1) {
                    binding.topBarBinding.commentIcon.setImageResource(R.drawable.ic_open_comment)
                } else {
                    binding.topBarBinding.commentIcon.setImageResource(R.drawable.ic_close_comment)
                }
            } else {
                if (chapterList[currentIndex].commentSwitch == 1) {
                    binding.topBarBinding.commentIcon.setImageResource(R.drawable.ic_open_comment_night)
                } else {
                    binding.topBarBinding.commentIcon.setImageResource(R.drawable.ic_close_comment_night)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun loadReadReward() {
        // A cached response is applied straight away and no request is sent. Only a non-null
        // result is cached, so after a null result the next call fetches again.
        readRewardResp?.let { applyReadReward(it); return }
        val req = QueryReadRewardReq()
        val callback = object : ResultCallback {
            override fun onResult(data: Any?) {
                // Null data passes this cast and is ignored; data of any other type throws here.
                val resp = data as QueryReadRewardResp?
                if (resp != null) {
                    readRewardResp = resp
                    applyReadReward(resp)
                }
            }
        }
        DispatcherProvider2.scopeOf(DispatcherHolder.dispatcher)
            .launch(block = ReadRewardFetcher(callback, req, null))
    }

    fun saveReadPosition(position: Int) {
        try {
            // Positions outside pageList are ignored, so walking back past index 0 ends the
            // recursion.
            if (position in pageList.indices) {
                val content = pageList[position]
                // Only itemType 0 pages carry a reading position; any other page type falls back
                // to the page before it, repeating until a type 0 page or the start of the list.
                if (content.itemType == 0) {
                    // paragraphId comes from the last entry of rewards; an empty rewards list
                    // throws and is swallowed below, so saving never throws.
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
            // fontSize is 20 whenever this call throws, and that value is then passed back under
            // the same key. A failure there is ignored.
            MMKV.mmkvWithID("SharedPreferences_ruit").I1I("font_size", 20)
        } catch (e: Exception) {
            20
        }
        try {
            MMKV.mmkvWithID("SharedPreferences_ruit").I丨iL("font_size", fontSize)
        } catch (e: Exception) {
        }

        // 2. Применение темы
        applyThemeMode()

        // 3. Настройка эффектов цвета текста по дневному/ночному стилю
        val isDayStyle = ReadThemeStyles.dayStyleCache ?: try {
            MMKV.mmkvWithID("SharedPreferences_ruit").IL1Iii("day_style", true)
        } catch (e: Exception) {
            true
        }.also { ReadThemeStyles.dayStyleCache = it }
        // The night style replaces the accent copy with darkGreenColor and the mark paint color
        // with shadowColor. These colors are set before setupPaints runs below.
        if (isDayStyle) {
            ReaderPaint.getInstance().accentColorCopy = ReaderPaint.getInstance().accentColor
            ReaderPaint.getInstance().markPaint.setColor(ReaderPaint.getInstance().markColor)
        } else {
            ReaderPaint.getInstance().accentColorCopy =
                ReaderPaint.getInstance().darkGreenColor
            ReaderPaint.getInstance().markPaint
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
        ReaderPaint.getInstance().recalculateLayout()

        // 8. Обновить дневной/ночной стиль ReaderPaint
        ReaderPaint.getInstance().updateDayStyle()

        // 9. Последовательное обновление всех зависимых UI-адаптеров/View
        applyBackgroundColor()
        applyThemeColors()
        ReaderPaint.getInstance().setupPaints(this)
        ReaderPaint.getInstance().recalculateLayout()
        ReaderPaint.getInstance().updateDayStyle()

        // The adapters are refreshed last, so the pages redraw with paints and layout from the
        // final setupPaints and recalculateLayout calls.
        verticalAdapter?.notifyDataSetChanged()
        bookPageAdapter?.notifyDataSetChanged()
        binding.backgroundView.invalidate()
    }

    fun applyThemeMode() {

        // Day style allows chapterAdapter to load more and night style turns it off.
        if (ReadThemeStyles.isDayStyle()) {
            if (chapterAdapter != null) {
                chapterAdapter?.canLoadMore = true
            }
            binding.bottomMenuBinding.dayNightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_night_b
                )
            )
            binding.topBarBinding.moreButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_more_black_new
                )
            )
            updateCollectIcon(true)
            binding.bottomMenuBinding.catalogIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_catalog_b
                )
            )
            binding.bottomMenuBinding.moreIcon.setImageDrawable(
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
            binding.topBarBinding.shareIcon.setImageResource(R.drawable.icon_share_b)

            // 设置menuDivider颜色
            binding.topBarBinding.menuDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.colore0e0e0))
            // 设置dl icon
            binding.topBarBinding.downloadIcon.setImageResource(R.drawable.ic_read_download)
            // 设置error icon
            binding.topBarBinding.errorIcon.setImageResource(R.drawable.icon_error_rewarded_tip)
            binding.rootDivider.visibility = View.GONE
            // Runs after the icon images are set, so the comment icon and the error/download
            // visibility follow the current chapter in currentChapterIndex2.
            updateChapterIcons(currentChapterIndex2)
            emptyView?.setBg(false)
        } else {
            if (chapterAdapter != null) {
                chapterAdapter?.canLoadMore = false
            }
            binding.bottomMenuBinding.dayNightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_daytime
                )
            )
            binding.topBarBinding.moreButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_more_black_new_night
                )
            )
            updateCollectIcon(false)
            binding.bottomMenuBinding.catalogIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.icon_catalog_h
                )
            )
            binding.bottomMenuBinding.moreIcon.setImageDrawable(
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
            binding.topBarBinding.shareIcon.setImageResource(R.drawable.icon_share_h)

            // 设置menuDivider颜色
            binding.topBarBinding.menuDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.black_222222))
            // 设置dl icon
            binding.topBarBinding.downloadIcon.setImageResource(R.drawable.ic_read_download_grey)
            // 设置error icon
            binding.topBarBinding.errorIcon.setImageResource(R.drawable.icon_error_rewarded_tip_night)
            binding.rootDivider.visibility = View.VISIBLE
            updateChapterIcons(currentChapterIndex2)
            emptyView?.setBg(true)
        }
        // The paper color is applied to both pagers whichever branch ran.
        binding.bookViewPager.setBackgroundColor(ReadThemeStyles.paperColor)
        binding.horizontalBookViewPager.setBackgroundColor(ReadThemeStyles.paperColor)
        chapterAdapter?.notifyDataSetChanged()


    }

}
