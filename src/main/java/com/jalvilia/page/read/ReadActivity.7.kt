package com.jalvilia.page.read

import I1lu4e28.IL1Iii_2
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.lite.R
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.common.UserSession
import eventpost.HttpLogger
import popup.view.Iu4e28L_2
import kotlin.jvm.JvmField
import kotlin.math.abs
import app.popup.I1I_2
import netcall.IssueCardCall
import app.netcall.ReadChallengeJoinCall
import netcall.ResultCallback
import netcall.UserInfoTask
import popup.PopupCounter
import app.reader.ui.PageLine
import app.reader.ui.ReadThemeStyles
import app.reader.ui.UserInfoCallback
import app.share.ReportLoadingHelper
import u4e28IlLu4e28.iIlLiL_2
import u4e28L1u4e28LLLu4e28.Iu4e28iL_2
import u4e28L1u4e28LLLu4e28.ilu4e28lu4e28_2

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {
    private lateinit var batteryReceiver: BroadcastReceiver
    private lateinit var pageList: MutableList<PageLine>
    private lateinit var chapterList: List<ChapterBean>
    private lateinit var cachedChapterList: List<ChapterBean>

    private var novelBean : NovelBean? = null

    private  var currentPosition = 0

    private var currentPosition2 = 0

    private  var adPageInterval = 0

    private var tapCount = 0

    private var lastPopupTime = 0L

    private val loginRequestCode: Int
    private var bannerAdUtil : BannerADUtil?= null

    @JvmField
    var rewardInterface: RewardAdUtil.RewardInterface? = null

    private var currentPopup: LongPressMenu? = null

    private var enterAnimation : Animation ?= null

    private lateinit var highlightItems: List<LongPressMenu.MenuItem>

    private var isHighlightActive = false

    private var verticalAdapter: VerticalBookPageAdapter? = null


    private val delayHandler: Handler?

    private lateinit var delayedTask: Runnable

    companion object{
        @JvmField
        var currentChapterIndex2 = 0

        @JvmField
        var adCountdownState = 0

        @JvmField
        var isDayStyleCached = false

        @JvmStatic
        fun startActivityFromActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored and nothing is started.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startActivityFromContext(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun initListeners() {
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_read
    }

    override fun getViewModelClass(): Class<ReadViewModel> {
        return ReadViewModel::class.java
    }

    private fun showCommentDialog(correctionId: Int, chapterIndex: Int) {
        // The list is checked for emptiness, but chapterIndex is not range-checked here.
        if (CollectionUtils.isEmpty(chapterList)) {
            return
        }
        val popupInfo = Iu4e28L_2()
        popupInfo.L丨1丨1丨I = false
        popupInfo.Lil = true
        popupInfo.lIi丨I = false
        val popupView: BasePopupView = CommentAndErrorDialog(this, correctionId, chapterList[chapterIndex])
        popupView.I11li1 = popupInfo
        popupView.L丨lLLL()
    }

    private fun showCommentForPosition(position: Int) {
        if (CollectionUtils.isEmpty(chapterList)) {
            return
        }
        try {
            // A correctionState of 0 means this chapter has nothing to show. If the index is out
            // of range, the exception is only logged and the method goes on.
            if (chapterList[currentChapterIndex2].correctionState == 0) {
                return
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        if (ReportLoadingHelper.isLoading){
            return
        }
        try {
            val interval: Int =
                SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
            if (interval != 0 && !TextUtils.isEmpty(UserSession.getUserID())) {
                // The interval is in minutes and is compared in milliseconds, so a value of 5
                // gives 5 * 1000 * 60 = 300000 ms since lastPopupTime. A value of 0, or no
                // logged-in user, skips this check entirely.
                if (System.currentTimeMillis() - lastPopupTime >= interval * 1000 * 60) {
                    return
                }
            }

            val item = pageList[position]
            val correctionId: Int = ChapterLayoutManager.getInstance().pickCorrectionId(item)
            // A correctionId of -1 means the page line has no correction. The dialog is only
            // opened for lines with itemType 0.
            if (correctionId != -1 && item.itemType == 0) {
                showCommentDialog(correctionId, currentChapterIndex2)

                // In vertical mode the list is moved to the tapped line so it stays in view behind
                // the dialog.
                if (ReadUtils.isVertical()) {
                    getBinding().bookViewPager.scrollToPosition(position)
                }
            }
        } catch (_: Exception) {

        }
    }

    private fun smoothScrollToPosition(recyclerView: RecyclerView, targetPosition: Int) {
        try {
            // 添加位置校验
            val firstVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
            val lastVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

            // Targets outside the visible range jump straight there, since smoothScrollBy can only
            // reach children that are currently laid out.
            if (targetPosition < firstVisiblePosition) {
                // 目标在可见区域上方，直接瞬移
                recyclerView.scrollToPosition(targetPosition)
            } else if (targetPosition > lastVisiblePosition) {
                // 目标在可见区域下方，直接瞬移
                recyclerView.scrollToPosition(targetPosition)
            } else {
                // 目标在可见区域内，执行平滑滚动
                val childIndex = targetPosition - firstVisiblePosition
                // This guards getChildAt against an index outside the attached children.
                if (childIndex >= 0 && childIndex < recyclerView.childCount) {
                    recyclerView.smoothScrollBy(0, recyclerView.getChildAt(childIndex).top)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun clearHighlight() {
        isHighlightActive = false
        if (currentPopup != null && currentPopup!!.isShowing) {
            currentPopup?.dismiss()
        }
        IL1Iii_2.IL1Iii("Clear_High_Light").IL1Iii("")
    }

    private fun preloadRewardAd(code: String?) {
        if (!ADUtil.isShowAdViewByCode(code)) {
            return
        }
        RewardAdUtil.getInstance().loadRewardAd()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the login screen returns, user info is fetched again. Request 13 reloads chapters,
        // but only once a user ID exists.
        if (requestCode == loginRequestCode) {
            val callback = UserInfoCallback(this@ReadActivity)
            Iu4e28iL_2.iI丨LLL1(ilu4e28lu4e28_2.IL1Iii(iIlLiL_2.IL1Iii), null, null,
                UserInfoTask(callback, null), 3, null)
        } else if (requestCode == 13 && UserSession.getUserID().isNotEmpty()) {
            loadChapters(false)
        }
    }

    public override fun onBackPressed() {
        // Back first closes the font settings menu and stays on the page.
        if (getBinding().fontSettingMenu.visibility == View.VISIBLE) {
            hideMenuIfVisible()
            return
        }

        // While the guide applies, back shows the collect dialog instead of leaving the screen.
        if (shouldShowBookshelfGuide()) {
            novelBean?.let {
                showAddToCollectDialog(it.novelId)
            }
            return
        } else {
            // Home is started before finishing so that back does not leave the app. The flag is
            // reset so this happens only once.
            if (SplashActivity.chapterLoaded || !HomeActivity.firstResume) {
                SplashActivity.chapterLoaded = false
                startActivityFromContext(this, Intent(this, HomeActivity::class.java))
            }
            super.onBackPressed()
        }
    }

    private fun shouldShowBookshelfGuide (): Boolean {
        if (novelBean?.novelCollect == "1") return false
        // The guide is skipped if the novel or current chapter is already collected, or if the
        // index is outside chapterList.
        if (chapterList.isEmpty() || currentChapterIndex2 < 0 || currentChapterIndex2 >= chapterList.size || chapterList[currentChapterIndex2] == null || chapterList[currentChapterIndex2].isCollect == 1) {
            return false
        }
        val guideAddBookshelf: Int = SPUtils.getInt("app_config_guide_add_bookshelf", 3)
        // The guide shows once the reader is at least guideAddBookshelf chapters (default 3) away
        // from guideAnchorIndex. For example, with the anchor at 2, chapter 5 gives a distance of
        // 3 and shows the guide, while chapter 4 does not.
        return !(abs(currentChapterIndex2 - guideAnchorIndex) < guideAddBookshelf)
    }

    fun isRewardAd(scene: String?): Boolean {
        val shown: Boolean
        // The ad plays only if its code is enabled and an ad is already loaded. Otherwise this
        // returns false and nothing else changes.
        if (ADUtil.isShowAdViewByCode("novel_chapter_point_miss") && RewardAdUtil.getInstance().isRewardAdReady) {
            // The scene sets adCountdownState before the ad starts: 2 for a right answer, 4 for a
            // wrong one, 3 for a collected card.
            if ("read_answer_right" == scene) {
                adCountdownState = 2
            } else if ("read_answer_error" == scene) {
                adCountdownState = 4
            } else if ("read_collect_card" == scene) {
                adCountdownState = 3
                // For a card, the issue request is sent before the ad plays rather than after it.
                val request = IssueCardRequest("readNovel")
                val callback = IssueCardCallback()
                Iu4e28iL_2.iI丨LLL1(ilu4e28lu4e28_2.IL1Iii(iIlLiL_2.IL1Iii), null, null,
                    IssueCardCall(callback, request, null), 3, null)
            }
            RewardAdUtil.getInstance().playRewardAd("novel_chapter_point_miss", rewardInterface)
            shown = true
        } else {
            shown = false
        }
        return shown
    }

    /**
     * Returns true if the menu bar or the font menu was closed.
     */
    private fun hideMenuIfVisible(): Boolean {
        var handled = false
        if (getBinding().menuContainer.visibility == View.VISIBLE) {
            toggleReadBars(true)
            handled = true
        }
        if (getBinding().fontSettingMenu.visibility == View.VISIBLE) {
            getBinding().fontSettingMenu.visibility = View.GONE
            getBinding().fontSettingMenu.startAnimation(enterAnimation)
            handled = true
        }
        return handled
    }
    override fun onCreate(p0: Bundle?) {
        // FLAG_SECURE is added before super.onCreate, so the window blocks screenshots and screen
        // recording from the first frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(p0)
    }

    /**
     * PopupCounter counts the popups that are open. Each one that is dismissed decrements it and
     * hides the system bar again.
     */
    class PopupStateListener : I1I_2() {
        override fun I1I(popupView: BasePopupView) {
            PopupCounter.count++
        }


        override fun 丨il(popupView: BasePopupView) {
            PopupCounter.count--
            // 隐藏
            IL1Iii_2.IL1Iii("Hide_System_Bar").IL1Iii("")
        }

        override fun iI丨LLL1(popupView: BasePopupView) {
        }
    }

    override fun onDestroy() {
        progressAnimator.cancel()
        boxAnimator?.cancel()
        // unregisterReceiver throws if batteryReceiver was never registered, so registration must
        // happen before this screen can be destroyed.
        unregisterReceiver(batteryReceiver)
        delayHandler?.removeCallbacks(delayedTask)
        if (bannerAdUtil != null) {
            bannerAdUtil?.onDestroy()
        }

        // 清理倒计时
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            clearCountDown()
        }

        //清除listener
        ChapterLayoutManager.getInstance().activity = null
        ChapterLayoutManager.getInstance().listener = null
        super.onDestroy()
    }

    private var challengeJoinResp: IsJoinReadChallengeTaskResp? = null

    private var isCollectDialogShown = false

    override fun onPause() { // 后台或锁屏
        super.onPause()
        // The progress animator is paused here and resumed in onResume, so reading progress does
        // not advance in the background.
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
        // The battery flag is true only between onResume and onStop.
        isBatteryReceiverEnabled = true
        if (progressAnimator.isPaused) {
            progressAnimator.resume()
        }

        setImmersiveMode()

        if (isDayStyleCached && currentPosition2 == 0 && pageList.size > 0) {
            HttpLogger.getInstance().ingest(pageList[currentPosition2])
        }

        if (bannerAdUtil != null) {
            bannerAdUtil!!.setAutoRefreshEnabled(true)
        }

        // 始终检查用户是否加入了阅读挑战
        val param: IsJoinReadChallengeTaskReq = IsJoinReadChallengeTaskReq()
        val callbacks = object : ResultCallback() {
            override fun onResult(result: Any?) {
                val resp = result as IsJoinReadChallengeTaskResp?
                if (resp != null) {
                    if (isFinishing || isDestroyed) {
                        return
                    }

                    challengeJoinResp = resp

                    // If reading MMKV fails, the day style stays true.
                    var dayStyle = true
                    if (resp.isJoin) {
                        // Day style is read once from MMKV and then kept in the cache
                        val cached = ReadThemeStyles.dayStyleCache
                        val isDayStyle: Boolean
                        // Once set, ReadThemeStyles.dayStyleCache is used without reading MMKV
                        // again.
                        if (cached != null) {
                            isDayStyle = cached
                        } else {
                            try {
                                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                                dayStyle = mmkv.IL1Iii("day_style", true)
                            } catch (_: Exception) {
                            }
                            ReadThemeStyles.dayStyleCache = dayStyle
                            isDayStyle = dayStyle
                        }
                        getBinding().coinsImage.setImageResource(if (isDayStyle) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
                        saveReadChallengeTime(challengeJoinResp, "begin")
                    }
                }
            }
        }

        Iu4e28iL_2.iI丨LLL1(ilu4e28lu4e28_2.IL1Iii(iIlLiL_2.IL1Iii), null, null,
            ReadChallengeJoinCall(callbacks, param, null), 3, null)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        isBatteryReceiverEnabled = false
    }

    private var isBatteryReceiverEnabled = false
    private var isChapterLoading = false
    private var guideAnchorIndex = 0

    private lateinit var progressAnimator: ValueAnimator

    private var boxAnimator: ObjectAnimator? = null

    private var highestRewardReached = false

    private var countDownTimer: CountDownTimer ?= null


    private fun applyThemeColors() {
        val isDayStyle: Boolean = ReadThemeStyles.isDayStyle()

        getBinding().circularProgressBar.setBackgroundProgressBarColor(resources.getColor(
            if (isDayStyle) R.color.color_FFF1CB else R.color.color_635D4E
        ))
        getBinding().circularProgressBar.setProgressBarColor(resources.getColor(
            if (isDayStyle) R.color.color_FAA312 else R.color.color_FBA412
        ))
        // Also update coins
        if (challengeJoinResp != null && challengeJoinResp!!.isJoin) {
            getBinding().coinsImage.setImageResource(if (isDayStyle) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
        } else {
            getBinding().coinsImage.setImageResource((if (isDayStyle) R.drawable.icon_coins2 else R.drawable.icon_coins2_night))
        }
        // Also update box

        getBinding().boxImage.setImageResource(if (isDayStyle) R.drawable.ic_box_lingqu else R.drawable.ic_box_lingqu_night)

        getBinding().rightLayout.setBackgroundResource(if (isDayStyle) R.drawable.bg_fff1cb else R.drawable.bg_635d4e)

        getBinding().totalPointText.setTextColor(resources.getColor(
            if (isDayStyle) R.color.color_FAA312 else R.color.color_E5A000
        ))
        getBinding().animationPointText.setTextColor(resources.getColor(
            if (isDayStyle) R.color.color_FAA312 else R.color.color_E5A000
        ))

        // This has to come after the progress color is set above, so a reached top reward leaves
        // the bar transparent.
        if (highestRewardReached) {
            getBinding().circularProgressBar.setProgressBarColor(resources.getColor(R.color.transparent))
        }

    }

}
