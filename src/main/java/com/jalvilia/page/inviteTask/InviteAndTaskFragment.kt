/*
 * Hosts two tab pages, invite and task center, in a view pager with a custom tab strip, and drives
 * a reward countdown in the title bar from the task-state request. loadTaskState runs on every
 * resume and whenever the TaskCenterGETAPPSTATE registry entry fires. Its callback stores the
 * response, decides whether the countdown shows, and starts or finishes a CallbackCountDownTimer.
 * That timer's TaskCountdownCallback writes the remaining time and timerFinished back into this
 * fragment. onVisible picks the tab from a stored, decrypted token and a one-shot flag on
 * HomeActivity, while claimRewardAndReset resets claimedCoins, rewardTexts, the shared
 * RewardADConstant counters and rewardGoldAmount together.
 */
package com.jalvilia.page.inviteTask

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.registry.NamedRegistry

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment

import app.author.follow.DispatchClickListener
import com.example.mvvm.base.BaseFragment
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.invite.InviteFragment
import com.jalvilia.page.task.TaskCenterFragment
import com.jalvilia.page.task.net.GetAppTaskStateRequest
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBinding
import com.jalvilia.util.CallbackCountDownTimer
import com.jalvilia.widget.dialog.BaseFragmentAdapter
import com.jalvilia.widget.dialog.BaseRewardDialog
import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardADConstant
import com.belsavan.ad.reward.RewardAdUtil
import com.tencent.mmkv.MMKV
import app.crypto.DesCipher
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import badge.InviteListener
import badge.BadgeView
import app.netcall.ResultCallback
import app.netcall.TaskStateCoroutine
import app.common.NetworkUtils
import randomutil.RandomUtil
import github.xuqk.kdtablayout.KDTabAdapter
import app.jalrafen.task.TabClickListener
import tabtitle.GradientTextView
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.KDTab
import taskreward.TaskRewardListener
import com.jalvilia.App
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.util.LoginUtils
import com.jalvilia.util.PageMenuUtils

class InviteAndTaskFragment : BaseFragment<FragmentInviteTaskLayoutBinding>() {

    /**
     * Last task-state response; null before the first reply or after a failed one, and read by
     * TaskCountdownCallback when the countdown ends.
     */
    var taskStateResponse: GetAppTaskStateResponse? = null
    /**
     * True once the countdown has run out or was skipped because isViewTime is not "1"; set both
     * here and by TaskCountdownCallback.
     */
    var timerFinished = false
    var countDownTimer: CallbackCountDownTimer? = null
    /**
     * Coins named in the claim toast; claimRewardAndReset toasts only when this is above zero and
     * then sets it back to 0.
     */
    var claimedCoins = 0
    var lastResponseTime = 0L  // 记录上次拉取数据的时间
    
    /**
     * 加载任务状态数据
     */
    fun loadTaskState() {
        // Without a network no request is sent, and the current countdown state stays as it is.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastHelper.showShort(context, R.string.net_no_networks_found)
            return
        }
        val response: ResultCallback = object : ResultCallback {
            override fun onResult(response: Any?) {
                // The callback gets an untyped result; a null result is treated as a failed
                // request below.
                taskStateResponse = response as GetAppTaskStateResponse?

                // 处理接口错误响应（response为null）
                if (taskStateResponse == null) {
                    // 隐藏倒计时图标
                    binding?.titleBar?.titleLlRightCountdown?.visibility = View.GONE
                    // 显示错误提示
                    ToastHelper.showShort(context, R.string.net_request_failure)
                    return
                }
                // The timestamp is recorded only for a non-null response.
                lastResponseTime = System.currentTimeMillis()
                // Only an adcolonyFlag of exactly "1" shows the countdown; any other value,
                // including null, hides it.
                if ("1" == taskStateResponse?.adcolonyFlag) {
                    binding?.titleBar?.titleLlRightCountdown?.visibility = View.VISIBLE
                    //先主动结束之前的倒计时
                    countDownTimer?.onFinish()
                    //实例化一个新的倒计时，总时长为接口返回的ttl（秒）
                    countDownTimer = CallbackCountDownTimer(taskStateResponse!!.ttl.toLong() * 1000, 1000, TaskCountdownCallback(this@InviteAndTaskFragment))
                    // The ttl is in seconds and the timer counts milliseconds with a one-second
                    // tick, so a ttl of 90 gives 90000 ms and about 90 ticks; the timer is built
                    // either way but started only when isViewTime is "1".
                    if ("1" == taskStateResponse!!.isViewTime) {
                        timerFinished = false
                        //接口返回的isViewTime为1时启动倒计时
                        countDownTimer?.start()
                    } else {
                        //直接调用计时器完成接口
                        timerFinished = true
                        // The timer is never started on this path; onFinish is called directly and
                        // the next line writes the reward text, e.g. "+50" when adcolonyGold is
                        // 50.
                        countDownTimer?.onFinish()
                        binding?.titleBar?.titleTvRightTextCountDown?.text = ("+" + taskStateResponse!!.adcolonyGold)
                    }
                } else {
                    timerFinished = false
                    binding?.titleBar?.titleLlRightCountdown?.visibility = View.GONE
                }
            }
        }
        val request = GetAppTaskStateRequest()

        // The scope is not tied to the fragment's lifecycle, so the callback may run after the
        // view is gone; the safe calls on binding above then do nothing.
        CoroutineScope(Dispatchers.Main).launch { TaskStateCoroutine(response, request).execute() }
    }

    /**
     * Child pages in tab order, index 0 invite and index 1 task center; filled in initView and
     * handed to the pager adapter.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Holds the BadgeView attached to the title-bar invite icon.
     */
    var tabIndicator: InviteListener? = null

    override fun onVisible() {
        // Any failure reading storage falls back to an empty token, which selects the invite tab.
        val token = try {
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            mmkv.decodeString("useropenid", "") ?: ""
        } catch (e: Exception) {
            ""
        }
        val decryptedToken = try {
            if (!token.isNullOrEmpty()) {
                val tokenString: String = DesCipher.decrypt(token, "YOUR_KEY")
                // A decrypted value of "0" or "null" counts as no token, the same as a decrypt
                // failure.
                if ("0" != tokenString && "null" != tokenString) {
                    tokenString
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
        // With no token the invite tab (0) is forced; otherwise the task tab (1) is shown only
        // when HomeActivity's selectedInviteTab is 1, and in every other case the current tab is
        // kept.
        if (decryptedToken.isEmpty()) {
            // 显示邀请页面(索引为0)
            binding?.viewPager?.currentItem = 0
        } else if ((activity as? HomeActivity)?.selectedInviteTab == 1) {
            // The task tab that home was asked for ("Tab_Invite_Task") shows once; the user's own choice holds after.
            (activity as HomeActivity).selectedInviteTab = 0
            binding?.viewPager?.currentItem = 1
        }
    }

    /**
     * The two title strings must stay in the same order as the pages added to fragments, since tab
     * positions index both.
     */
    override fun initView() {
        val texts = arrayOf(
            resources.getString(R.string.invita_tab),
            resources.getString(R.string.task_tabbar)
        )
        fragments.add(InviteFragment())
        fragments.add(TaskCenterFragment())
        // Links the tab layout to the pager only when both the binding and its pager exist.
        binding?.let { b -> binding?.viewPager?.let { b.tabLayout.setViewPager(it) } }
        binding?.tabLayout?.setTabMode(0)
        binding?.tabLayout?.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return texts.size
            }

            override fun createTab(position: Int): KDTab? {
                // Without a context no tab view is created for that position.
                if (context == null) return null
                val item = GradientTextView(context!!, texts[position])
                item.setHorizontalPadding(16.0f)
                item.setSelectedTextColor(Color.parseColor("#00c47d"))
                item.setNormalTextColor(Color.parseColor("#777777"))
                // Each tab gets its own click listener carrying its position.
                item.setOnClickListener(TabClickListener(this@InviteAndTaskFragment, position, 1))
                return item
            }

            override fun createIndicator(): KDTabIndicator? {
                val dotItem = KDRecIndicator(binding!!.tabLayout)
                dotItem.setIndicatorHeight(3.0f)
                dotItem.setColor(Color.parseColor("#00C47D"))
                dotItem.mode = 1
                dotItem.setIndicatorWidth(32.0f)
                dotItem.setStartInterpolator(AccelerateInterpolator())
                dotItem.setEndInterpolator(DecelerateInterpolator(2.0f))
                return dotItem
            }
        })
        // childFragmentManager makes the pages children of this fragment rather than of the
        // activity.
        binding?.viewPager?.adapter = BaseFragmentAdapter(fragments, childFragmentManager)

        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.icon_friend)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        // The badge is bound to the invite icon and kept in tabIndicator so it can be reached
        // later.
        val listener = BadgeView(activity)
        listener.bindTarget(binding?.titleBar?.titleIvLeftImage)
        listener.setGravityOffset(5.0f, 2.0f, true)
        tabIndicator = listener
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener {
            // The invite icon opens the invite page, as the same icon does on the H5 pages.
            App.getFirebaseAnalytics().logEvent("Invite", App.buildActionBundle("invite_top_friend"))
            // The tap is logged even with no context or no login; only the page launch needs both.
            val ctx = context ?: return@setOnClickListener
            if (LoginUtils.isLoggedIn(ctx)) H5ActivityOrientationUser.start(ctx, PageMenuUtils.getMenuLinkUrl("app_h5_invitefriend"))
        }
        binding?.titleBar?.titleLlRightCountdown?.setOnClickListener(DispatchClickListener(this, 4))
        // Stays hidden until a task-state response with adcolonyFlag "1" shows it.
        binding?.titleBar?.titleLlRightCountdown?.visibility = View.GONE //默认隐藏
        binding?.titleBar?.bottomLine?.visibility = View.GONE
        // A TaskCenterNoAd event hides the countdown and resets the reward counters through
        // clearRewardCountersOnUi.
        NamedRegistry.getOrCreateAny<Any>("TaskCenterNoAd").observe(this) {
            binding?.titleBar?.titleLlRightCountdown?.visibility = View.GONE
            clearRewardCountersOnUi()
        }

        NamedRegistry.getOrCreateAny<Any>("TaskCenterGETAPPSTATE").observe(this) {
            // Each event triggers a fresh task-state request on the UI thread; with no activity
            // attached the event is dropped.
            if (activity != null) requireActivity().runOnUiThread { loadTaskState() }
        }

        NamedRegistry.getOrCreateAny<Any>("invite_and_task").observe(this) { position: Any? ->
            if (activity != null) {
                requireActivity().runOnUiThread {
                    // Only the Int 1 switches to the task tab; any other payload is ignored.
                    if (position is Int && position == 1) {
                        binding?.viewPager?.currentItem = 1
                    }
                }
            }
        }

        // 检查并初始化激励广告
        if (ADUtil.isShowAdViewByCode("active_top_reward")) {
            // rewardListener is set only when this ad position is enabled and stays null
            // otherwise.
            rewardListener = TaskRewardListener(this)
            val rewardInstance = RewardAdUtil.getInstance()
            rewardInstance!!.loadRewardAd()
        }

    }

    /**
     * Drawn by claimRewardAndReset from the ad position's nummin to nummax range; keeps its last
     * value, or 0, when that range is missing or not numeric.
     */
    var rewardGoldAmount = 0  // 激励金币数，取广告配置区间内的随机值

    /**
     * 激励弹窗按钮的回调处理
     */
    class RewardDialogListener(
        private val goldText: String,
        private val fragment: InviteAndTaskFragment
    ) : BaseRewardDialog.RewardCallback {
        /**
         * When the ad is ready, the shared counters record one more showing and this dialog's
         * gold; goldText must be a whole number, since toInt throws otherwise.
         */
        override fun onAdStart(from: String) {

            if (RewardAdUtil.getInstance()!!.isRewardAdReady("active_top_reward")) {
                RewardADConstant.rewardADShowCount++
                RewardADConstant.rewardADShowGold = goldText.toInt()

                RewardAdUtil.getInstance()!!.playRewardAd("active_top_reward", fragment.rewardListener, true)
            } else {
                // 广告未准备好，不累加金币
                fragment.claimRewardAndReset()
            }
        }

        /**
         * Closing the dialog settles and resets the reward the same way as an ad that was not
         * ready.
         */
        override fun onAdClose(from: String) {
            fragment.claimRewardAndReset()
        }
    }

    /**
     * Emptied on every reward reset.
     */
    val rewardTexts = ArrayList<String>()
    var rewardListener: RewardAdUtil.RewardInterface? = null

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 领取激励金额
     */
    fun claimRewardAndReset() {
        // The toast shows only for a positive count, e.g. claimedCoins 30 gives the claimed_coins
        // text with "30"; the reset below runs whether or not a toast showed.
        if (claimedCoins > 0 ) {
            ToastHelper.showLong(
                context,
                getString(R.string.claimed_coins, "" + claimedCoins)
            )
        }
        rewardTexts.clear()
        RewardADConstant.rewardADShowCount = 0
        RewardADConstant.rewardADShowGold = 0
        claimedCoins = 0
        // A new amount is drawn for the next round, e.g. nummin "10" and nummax "50" give
        // RandomUtil.between(10, 50); a null config, empty bounds or a parse error leave
        // rewardGoldAmount unchanged.
        val adBean = ADUtil.getAdListPositionResponse("active_top_reward")
        if (adBean != null) {
            try {
                val startGold = adBean.nummin
                val endGold = adBean.nummax
                if (!TextUtils.isEmpty(startGold) && !TextUtils.isEmpty(endGold)) {
                    val minVal = startGold.toInt()
                    val maxVal = endGold.toInt()
                    rewardGoldAmount = RandomUtil.between(minVal, maxVal)
                }
            } catch (_: Exception) {
            }
        }
    }

    fun clearRewardCountersOnUi() {
        val ctx = context
        val act = activity
        // With no context or a finishing or destroyed activity, only the shared counters are
        // cleared; claimedCoins, rewardTexts and rewardGoldAmount keep their values and no toast
        // is shown.
        if (ctx == null || act == null || act.isDestroyed || act.isFinishing) {
            RewardADConstant.rewardADShowCount = 0
            RewardADConstant.rewardADShowGold = 0
            return
        }
        // Otherwise the full reset, including any toast, is posted to the UI thread.
        act.runOnUiThread {
            claimRewardAndReset()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume refetches the state, which rebuilds the countdown from the new ttl.
        loadTaskState()
    }

    override fun onDestroy() {
        // Stops the countdown before the fragment is torn down.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_invite_task_layout

    /**
     * Nothing is deferred here; all setup happens in initView.
     */
    override fun lazyInit() {
    }

}
