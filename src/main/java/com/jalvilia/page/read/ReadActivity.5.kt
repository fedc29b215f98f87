package com.jalvilia.page.read

import app.common.UserSession
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.view.LinearCenterSmoothScroller
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV
import common.StringChecks
import coroutines.CoroutineLauncher
import coroutines.ScopeFactory
import dispatch.DispatcherHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmField
import netcall.ResultCallback
import app.netcall.SaveReadChallengeTaskTimeCall
import com.jalvilia.page.read.ChapterLoadCallback
import app.reader.ui.ClickDispatcher
import app.reader.ui.ReadThemeStyles
import app.reader.ui.ReaderPaint

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {


    var currentPosition = 0
    var isRewardPending = false
    var chapterAdapter: MyCommonAdapter<ChapterBean>? = null

    var accumulatedPoints: Int = 0
    var emptyView: EmptyView? = null
    var smoothScroller: LinearCenterSmoothScroller? = null
    var novelBean: NovelBean? = null
    /**
     * Runnables posted here run on the UI thread.
     */
    val handler: Handler? = Handler(Looper.getMainLooper())

    var lastPopupTime: Long = 0
    val delayedTask = Runnable {
    }

    /**
     * isClick picks the _b icon set, otherwise the _h set. novelCollect equal to "1" selects the
     * "ok" icon. Any other value, or a null novelBean, selects the plain icon.
     */
    fun updateCollectIcon(isClick: Boolean) {
        if (isClick) {
            binding.topBarBinding.collectIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this, if (novelBean?.novelCollect == "1") {
                        R.drawable.icon_favorites_ok_b
                    } else {
                        R.drawable.icon_favorites_b
                    }
                )
            )
        } else {
            binding.topBarBinding.collectIcon.setImageDrawable(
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
        // An adapter showing the empty state gets the flashback icon, otherwise the ascending
        // icon. chapterAdapter must be non-null here, because the !! throws.
        if (chapterAdapter?.isShowEmpty!!) {
            chapterAdapter?.selectedPosition = currentChapterIndex2
            // Day style is cached after the first read from the settings store
            val cachedDayStyle = ReadThemeStyles.dayStyleCache
            val isDayStyle: Boolean
            if (cachedDayStyle != null) {
                isDayStyle = cachedDayStyle
            } else {
                var dayStyle = true
                // A failed read falls back to day style (true). That fallback is cached too, so
                // the store is not read again.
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
                // Jumps to the selected row at once, then gives the same position to
                // smoothScroller for the animated final placement.
                layoutManager.scrollToPosition(chapterAdapter?.selectedPosition!!)
            }
            smoothScroller?.setTargetPosition(chapterAdapter?.selectedPosition!!)
            val layoutManager2 = binding.menuRecycler.layoutManager
            if (layoutManager2 != null) {
                layoutManager2.startSmoothScroll(smoothScroller)
            }
        } else {
            // Without a target chapter, the list is left at the first row in the empty state and
            // at the last chapter otherwise.
            val layoutManager = binding.menuRecycler.layoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPosition(
                    if (chapterAdapter?.isShowEmpty!!) {
                        0
                    } else {
                        chapterList.size - 1
                    }
                )
            }
        }
    }

    val chapterList: MutableList<ChapterBean> =
        ArrayList<ChapterBean>()

    @JvmField
    var rewardCallback: RewardAdUtil.RewardInterface? = null

    var enterAnimation: Animation? = null

    var lastChapterIndex = 0

    fun saveReadChallengeTime(
        data: IsJoinReadChallengeTaskResp?,
        chapterName: String?
    ) {
        // Once a stored response has isExpire set, no further time is saved for this activity.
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
                            // Results that arrive after the activity is finishing or destroyed are
                            // dropped without touching the views.
                            if (!isFinishing && !isDestroyed) {
                                challengeTimeResp = data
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
                                    // An expired challenge hides the tip and box and shows the
                                    // expired coin icon, skipping the flash tip and box handling
                                    // below.
                                    return
                                }
                                if (data.isShowFlash && !StringChecks.isNullOrEmpty(data.curCompleteReadTime)) {
                                    binding.indicTipsLayout.visibility = View.VISIBLE
                                    binding.readMinuteTipsText.text =
                                        getString(
                                            R.string.Completed_reading_minutes_challenge,
                                            (androidx.appcompat.view.menu.ILil_2.ILil(data.curCompleteReadTime, 1) as Number).toInt().toString() + ""
                                        )
                                    // The tip hides itself after 4000 ms. The handler uses the
                                    // main looper, so the view is changed on the UI thread.
                                    handler?.postDelayed({
                                        binding.indicTipsLayout.visibility = View.GONE
                                    }, 4000)
                                }
                                if (data.isExistBox) {
                                    binding.boxImage.visibility = View.VISIBLE
                                    // The animator is built once and reused. Later responses only
                                    // restart it.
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
                                    // The box shakes only when rewrdGold is non-empty and not "0".
                                    // Otherwise it is shown still.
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
                }, req, null
            )
            val scope = ScopeFactory.create(
                DispatcherHolder.appScope
            )
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                saveTaskTimeCall,
                3,
                null
            )
        }
    }

    var challengeTimeResp: SaveReadChallengeTaskTimeResp? = null

    var boxAnimator: ObjectAnimator? = null

    fun scheduleSharePopup() {
        val intervalMinutes = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
        // Scheduling needs a non-zero interval, a non-empty open id, and App.firstLaunchDone to be
        // false.
        if (intervalMinutes != 0 && !TextUtils.isEmpty(UserSession.getOpenId()) && !App.firstLaunchDone && binding.bookNameText != null) {
            lastPopupTime = System.currentTimeMillis()
            // Removing before posting keeps at most one pending popup task.
            handler?.removeCallbacks(delayedTask)
            // Converts minutes to milliseconds, e.g. 5 minutes gives 5 * 1000 * 60 = 300000 ms.
            handler?.postDelayed(delayedTask, (intervalMinutes * 1000 * 60).toLong())
        }
    }

    fun showRewardAdIfNeeded(): Boolean {
        // Indexes chapterList with currentChapterIndex, so that index must be in range. Whatever
        // the chapter's unlock_ad_type, an ad plays only when the "novel_chapter_point_miss"
        // placement is enabled and a reward ad is ready. Returns true only when playback was
        // started.
        if ("rewarded_video" == chapterList[currentChapterIndex].unlock_ad_type) {
            if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady) {
                RewardAdUtil.getInstance().playRewardAd("novel_chapter_point_miss", rewardCallback)
                // Playing the ad resets the shared countdown state to 0.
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

    var currentPosition2 = 0

    fun loadChapters(preload: Boolean) {
        emptyView?.showLoading()

        // This is a shared instance. Every call overwrites its chapters, book, callback, indent
        // and paints before settings are applied and state is reset.
        val layoutManager = ChapterLayoutManager.getInstance()
        val bean = novelBean
        val chapters = chapterList
        val currentChapter: Int = currentChapterIndex2
        val callback = ChapterLoadCallback(this, preload)

        layoutManager.chapters = chapters
        layoutManager.novelBean = bean
        layoutManager.loadCallback = callback
        // Clears chapters loaded for an earlier call so they are not reused for this book.
        layoutManager.loadedChapters.clear()

        // Paragraph indent: two full-width spaces
        val chars = " ".toCharArray()
        for (index in chars.indices) {
            if (chars[index] == ' ') {
                chars[index] = '\u3000'
            } else if (chars[index] > ' ' && chars[index] < '\u007f') {
                // 65248 (0xFEE0) is the offset from printable ASCII to the Unicode full-width
                // block, e.g. 'A' (65) becomes 'Ａ' (65313). A plain space maps to U+3000 instead,
                // so the input " " gives one U+3000 and the indent is two of them.
                chars[index] = chars[index] + 65248
            }
        }
        val fullWidthSpace = String(chars)
        layoutManager.indent = fullWidthSpace.repeat(2)
        layoutManager.titlePaint = ReaderPaint.getInstance().titlePaint
        layoutManager.contentPaint = ReaderPaint.getInstance().contentPaint
        layoutManager.applySettings()
        layoutManager.resetState()

        // A negative chapter index leaves the loading view shown and starts no load.
        if (currentChapter >= 0) {
            // combineLatest emits only once all three sources have emitted. The two outer slots
            // emit TxtChapter(-10000) at once, so the result arrives when the current chapter
            // loads. Loading runs on io and the observer runs on the main thread.
            Observable.combineLatest(
                Observable.just<TxtChapter>(TxtChapter(-10000)),
                layoutManager.loadChapter(currentChapter, "", ""),
                Observable.just<TxtChapter>(TxtChapter(-10000)),
                androidx.room.iIu4e28LLL1_2.丨丨LLlI1
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChapterObserver(layoutManager, currentChapter))
        }
    }

    /**
     * These fields are static, so every ReadActivity instance shares them. currentChapterIndex is
     * used to index chapterList, and currentChapterIndex2 drives the list selection and chapter
     * loading.
     */
    companion object {
        @JvmField
        var adCountdownState: Int = 0
        @JvmField
        var currentChapterIndex: Int = 0
        @JvmField
        var currentChapterIndex2: Int = 0
    }
}
