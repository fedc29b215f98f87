/*
 * Shows a centered reward popup with the points earned, a short countdown before the close button
 * appears, optional watch-video and confirm buttons, the user's balance and a native ad. onCreate
 * binds the views, and bindViews sets what is visible from the flags and openType and starts the
 * countdown. onCreate then loads the balance and starts polling for a native ad. Tapping the
 * watch-video button shows a loading dialog and polls once a second until a reward ad is ready or
 * AdConfig.adLoadTimeout runs out. When the context is a LifecycleOwner, the popup observes it, so
 * the host stopping or being destroyed cancels the reward-ad poll and closes the loading dialog.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.integrity.internal.ToastHelper
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.net.response.PointsRatioResp
import com.belsavan.ad.ADUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.tencent.mmkv.MMKV
import adconfig.AdConfig
import app.netcall.ApiClient
import ui.dialog.loading.LoadingDialog
import popup.view.PopupInfo
import html.HtmlTextBuilder
import app.share.BubbleRewardListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * showDouble and showOK give the starting visibility of the watch-video and confirm buttons, but
 * most openType values in bindViews override them. bubbleItem is used only by the "Bubble" layout
 * and the reward listener.
 */
class BaseRewardDialog(
    val mContext: Context,
    var showDouble: Boolean,
    var showOK: Boolean,
    var closeShowAD: Boolean,
    val bubbleItem: BubbleListItem?,
    val openType: String,
    val points: String,
    val content: String,
    val callBack: RewardCallback?,
) : CenterPopupView(mContext), androidx.lifecycle.LifecycleEventObserver {
    /**
     * Created on the first showRewardAd call and reused after that; dismissDialog closes it only
     * while it is showing.
     */
    private var popupDialog: LoadingDialog? = null

    private var tvCountDown : TextView ?= null
    private var tvX2 : TextView ?= null
    var winDoubleLayout: LinearLayout ?= null
    var confirmLayout: LinearLayout ?= null
    private var pointsLayout: LinearLayout ?= null
    private var adViewContainer: LinearLayout ?= null
    private var adBgView: LinearLayout ?= null
    private var tvDouble : TextView ?= null
    var tvTitle : TextView ?= null
    private var tvCashValue : TextView ?= null
    private var tvMyBalance : TextView ?= null
    private var tvPoint1 : TextView ?= null
    private var tvPoint : TextView ?= null
    private var ivClose : ImageView ?= null

    /**
     * Polls for reward-ad readiness in showRewardAd; it is not the visible 3-second countdown,
     * which runs as a flow in startCountDown.
     */
    private var countDownTimer: CountDownTimer? = null

    private var nativeAdTimer: CountDownTimer? = null

    /**
     * True while the close button is hidden behind the countdown; the "taskClick" type sets it
     * false at once because it has no countdown.
     */
    var countingDown = true

    /**
     * In this class both methods are always passed an empty string: onAdStart when the watch-video
     * button is tapped, and onAdClose when close or confirm is tapped.
     */
    interface RewardCallback{
        fun onAdStart(showADCode : String)
        fun onAdClose(showADCode : String)
    }

    companion object{
        fun show(
            context: Context,
            showDouble: Boolean = false,
            showOK: Boolean = false,
            closeShowAD: Boolean = false,
            bubbleItem: BubbleListItem?= null,
            openType: String,
            points: String = "",
            content: String = "",
            callBack: RewardCallback ?= null
        ) {
            // popupInfo is set before show() so that the popup is built with no status-bar shadow,
            // no dimmed background and a height limit that matches getMaxWidth.
            val dialog = BaseRewardDialog(context, showDouble, showOK,closeShowAD, bubbleItem, openType, points,content, callBack)
            dialog.popupInfo = PopupInfo().apply {
                hasStatusBarShadow = false
                hasShadowBg = false
                maxHeight = context.resources.getDimensionPixelSize(R.dimen.dp_300)
            }
            dialog.show()
        }


    }

    override fun onCreate() {
        // 在 View 初始化时绑定 Lifecycle
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
        bindViews()

        ivClose?.setOnClickListener {
            //点击关闭
            callBack?.onAdClose("")
            dismiss()
        }
        winDoubleLayout?.setOnClickListener {
            //观看视频获取双倍关闭弹框
            callBack?.onAdStart("")
            // onAdStart has already fired at this point, even if showRewardAd returns early
            // because the ad code is turned off.
            showRewardAd(bubbleItem, ADUtil.closeAppointType)
        }
        confirmLayout?.setOnClickListener {
            //直接关闭弹框
            callBack?.onAdClose("")
            dismiss()
        }
        //查询用户余额
        loadBalance()
        //广告
        loadNativeAd("popup_below_native")
    }

    //dismiss 加载中的dialog
    private fun dismissDialog(){
        if (popupDialog?.isShowing == true) {
            popupDialog?.dismiss()
        }
    }

    fun startCountDown(){
        // "taskClick" has no countdown; its branch in bindViews hides the timer text and shows the
        // close button directly.
        if (openType == "taskClick") {
            countingDown = false
             return
        }
        countingDown = true
        tvCountDown?.visibility = VISIBLE
        ivClose?.visibility = View.GONE

        // Each tick replaces the label, so the user sees 3s, 2s, 1s and then 0s.
        val onTick: (Int) -> Unit = { second ->
            tvCountDown?.text = "${second}s"
        }
        // onCompletion also runs when the scope is cancelled, so the close button is restored even
        // if the countdown is cut short.
        val onFinish: () -> Unit = {
            countingDown = false
            tvCountDown?.visibility = View.GONE
            ivClose?.visibility = View.VISIBLE
        }
        //倒计时结束后显示关闭按钮
        flow {
            // There is a delay after every value, including 0. Values appear at 0, 1, 2 and 3
            // seconds, and onFinish runs at about 4 seconds.
            for (second in 3 downTo 0) {
                emit(second)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    override fun getMaxWidth(): Int {
        // Uses the same dimension as the maxHeight set in show().
        return resources.getDimensionPixelSize(R.dimen.dp_300)
    }

    fun showRewardAd(bubbleItem : BubbleListItem? ,showADCode : String?){
        // If the ad code is turned off, nothing happens: there is no loading dialog and no toast.
        if (!ADUtil.isShowAdViewByCode(showADCode)) return

        if (popupDialog == null) {
            val builder = LoadingDialog.Builder(context)
            builder.hasMessage = false
            builder.cancelable = false
            builder.canceledOnTouchOutside = false
            popupDialog = builder.create()
        }else{
            // A dialog that already exists is dismissed and shown again, so a second tap does not
            // stack another one.
            popupDialog?.dismiss()
        }

        popupDialog?.show()

        val rewardInterface = BubbleRewardListener(this,bubbleItem)

        // The load request is made once. After that the timer only checks readiness and never asks
        // for another load.
        RewardAdUtil.getInstance().loadRewardAd()

        countDownTimer?.cancel()
        // CountDownTimer calls onTick right away and then about once a second. For example, a 10 s
        // timeout gives about ten readiness checks, and if none succeeds onFinish shows the toast.
        countDownTimer = object : CountDownTimer(AdConfig.adLoadTimeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (RewardAdUtil.getInstance().isRewardAdReady(showADCode)) {
                    // The timer is cancelled before the ad plays so that onFinish, and with it the
                    // "insufficient resources" toast, cannot fire afterwards.
                    cancel()
                    RewardAdUtil.getInstance().playRewardAd(showADCode, rewardInterface)
                    dismissDialog()
                }
            }
            override fun onFinish() {
                dismissDialog()
                ToastHelper.showShort(context, R.string.insufficient_video_resources)
            }
        }.start()
    }

    fun loadNativeAd(code: String?) {
        if (openType == "taskClick") {
             return
        }
        // Stops before any polling when the native ad code is turned off; the ad area then keeps
        // its layout background.
        if (!ADUtil.isShowAdViewByCode(code)) {
            return
        }
        nativeAdTimer?.cancel()
        nativeAdTimer = object : CountDownTimer(AdConfig.adLoadTimeout, 1000) {
            //开启广告轮询
            override fun onTick(millisUntilFinished: Long) {
                // Asks for the ad again on every tick until one is returned or the timeout passes.
                // onFinish is empty, so a timeout leaves the ad area blank.
                val nativeAds = NativeMoPubAdByOneUtil.getInstance().getNativeAds(context, code)
                if (nativeAds != null) {
                    cancel()
                    // The container is cleared before anything is added, so it never holds more
                    // than one ad view.
                    adViewContainer?.removeAllViews()
                    // The white rounded background is applied only once an ad exists, so an empty
                    // ad area shows no card.
                    adBgView?.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_white_bg_r10
                        )
                    )
                    val adView = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(
                        context,
                        code
                    )
                    if (adView != null && adView.adView != null) {
                        try {
                            // A View can have only one parent; if the ad view is still attached
                            // elsewhere, addView would throw, so it is detached first.
                            if (adView.adView.getParent() != null) {
                                (adView.adView.getParent() as ViewGroup).removeView(adView.adView)
                            }
                            adViewContainer?.addView(adView.adView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            override fun onFinish() {}
        }.start()
    }

    override fun onDismiss() {
        // Only the native-ad poll stops here; the reward-ad poll and the loading dialog are
        // cleaned up in onDetachedFromWindow and onStateChanged.
        nativeAdTimer?.cancel()
        (mContext as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel() // 防止泄漏
        dismissDialog()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_STOP targets CREATED, so leaving the host screen stops the reward-ad poll. ON_CREATE
        // also targets CREATED when the observer is first brought up to state, but at that point
        // there is nothing to cancel.
        if (event.targetState == Lifecycle.State.CREATED){
            countDownTimer?.cancel()

            dismissDialog()
        }
        // ON_DESTROY repeats the same cleanup in case no stop came first.
        if (event.targetState == Lifecycle.State.DESTROYED){
            countDownTimer?.cancel()

            dismissDialog()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }

    /**
     * Registers again so that a popup shown more than once keeps observing after onDismiss has
     * removed the observer.
     */
    override fun onShow() {
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    fun bindViews(){
        // The views are looked up only once. A later call reuses them and only resets visibility
        // and text.
        if (ivClose == null) {
            ivClose = findViewById(R.id.iv_close)
            val ivAwarded = findViewById<ImageView>(R.id.iv_awarded)
            tvCountDown = findViewById(R.id.tv_count_down)
            tvDouble = findViewById(R.id.tv_double)
            tvX2 = findViewById(R.id.tv_x2)
            tvTitle = findViewById(R.id.tv_title)
            tvPoint = findViewById(R.id.tv_point)
            tvPoint1 = findViewById(R.id.tv_point1)
            winDoubleLayout = findViewById(R.id.ll_win_double)
            pointsLayout = findViewById(R.id.ll_points)
            confirmLayout = findViewById(R.id.ll_confirm)
            adViewContainer = findViewById(R.id.ll_ad_view)
            adBgView = findViewById(R.id.ll_ad_bg_view)
            tvMyBalance = findViewById(R.id.tv_my_balance)
            tvCashValue = findViewById(R.id.tv_cash_value)
        }
        // These defaults hide the close button and both action buttons. The flags then show the
        // buttons, and the openType branch below has the last word.
        tvCountDown?.visibility = VISIBLE
        ivClose?.visibility = View.GONE
        winDoubleLayout?.visibility = View.GONE
        confirmLayout?.visibility = View.GONE

        // Called before the openType branch so that "taskClick" can hide the timer text
        // afterwards. startCountDown returns early for that type.
        startCountDown()

        if (showDouble) {
            winDoubleLayout?.visibility = View.VISIBLE
        } else {
            winDoubleLayout?.visibility = View.GONE
        }
        if (showOK) {
            confirmLayout?.visibility = View.VISIBLE
        } else {
            confirmLayout?.visibility = View.GONE
        }

        // Each branch overrides the button flags. For example, "inviteBox" with showDouble true
        // still hides the watch-video button and shows confirm. "Bubble" and unknown types keep
        // the flag-based choice.
        when(openType){
            "inviteBox" -> {
                tvPoint?.text = points
                tvTitle?.text = HtmlTextBuilder().build(content)
                winDoubleLayout?.visibility = View.GONE
                confirmLayout?.visibility = View.VISIBLE
            }
            "lotteryCard" -> {
                tvPoint?.text = points
                tvTitle?.text = HtmlTextBuilder().build(content)
                tvDouble?.text = context.getString(R.string.Watch_video_receive_reward)
                winDoubleLayout?.visibility = View.VISIBLE
                confirmLayout?.visibility = View.GONE
                pointsLayout?.visibility = View.GONE
                tvX2?.visibility = View.GONE
            }
            "quiz" -> {
                tvPoint?.text = points
                tvTitle?.text = HtmlTextBuilder().build(content)
                winDoubleLayout?.visibility = View.VISIBLE
                confirmLayout?.visibility = View.GONE
            }
            "sign" -> {
                tvPoint?.text = points
                tvTitle?.text = HtmlTextBuilder().build(content)
                winDoubleLayout?.visibility = View.GONE
                confirmLayout?.visibility = View.VISIBLE
            }
            "taskClick" ->{
                tvTitle?.text = context.getString(R.string.Watch_videos_to_get_rewards)
                tvDouble?.text = context.getString(R.string.Watch_videos_XXX_coins, points)
                winDoubleLayout?.visibility = View.VISIBLE
                confirmLayout?.visibility = View.GONE
                pointsLayout?.visibility = View.GONE
                tvX2?.visibility = View.GONE
                tvCountDown?.visibility = View.GONE
                tvPoint1?.visibility = View.GONE
                ivClose?.visibility = View.VISIBLE
            }
            //转盘点数
            "lotteryPoint" ->{
                //转盘中奖
                tvPoint?.text = points
                // An empty content string hides the title rather than showing an empty line.
                if (content.isNotEmpty()){
                    tvTitle?.text = HtmlTextBuilder().build(content)
                }else{
                    tvTitle?.visibility = View.GONE
                }
                // The watch-video button is shown only if the "turntable_active_reward" ad code is
                // enabled; otherwise the plain confirm button replaces it.
                if(!ADUtil.isShowAdViewByCode("turntable_active_reward")){
                    winDoubleLayout?.visibility = View.GONE
                    confirmLayout?.visibility = View.VISIBLE
                }else{
                    winDoubleLayout?.visibility = View.VISIBLE
                    confirmLayout?.visibility = View.GONE
                }
            }
            "taskReward" -> {
                tvPoint?.text = points
                // Here content is passed as the format argument of the button text, not shown as
                // the title.
                tvDouble?.text = context.getString(R.string.get_coins, content)
                tvTitle?.visibility = View.GONE
                winDoubleLayout?.visibility = View.VISIBLE
                confirmLayout?.visibility = View.GONE
                tvX2?.visibility = View.GONE
            }
            //点数奖励双倍
            "rewardDouble" -> {
                tvPoint?.text = points
                tvTitle?.visibility = View.GONE
                winDoubleLayout?.visibility = View.GONE
                confirmLayout?.visibility = View.VISIBLE
            }
            "lotteryDouble" ->{
                tvPoint?.text = points
                tvTitle?.text = HtmlTextBuilder().build(content)
                tvDouble?.text = context.getString(R.string.Watch_video_receive_double_reward_card)
                winDoubleLayout?.visibility = View.VISIBLE
                confirmLayout?.visibility = View.GONE
                pointsLayout?.visibility = View.GONE
                tvX2?.visibility = View.GONE
            }
            "Bubble" -> {
                tvTitle?.visibility = View.GONE
                tvPoint?.text = bubbleItem?.rewardAmount.toString()
            }
            else -> {

            }
        }
    }

    //查询余额
    fun loadBalance() {
        CoroutineScope(Dispatchers.Main).launch {
            // INVISIBLE keeps the layout space during the request. If the request fails, both
            // lines stay invisible.
            tvMyBalance?.visibility = View.INVISIBLE
            tvCashValue?.visibility = View.INVISIBLE
            val pointsRatioResp = withContext(Dispatchers.IO) { fetchPointsRatio() }

            if (pointsRatioResp != null) {
                // Label, balanceGold and points label joined; the labels hold the spaces, as in
                // "My balance: 510 Points". The cash line reads like "(≈ $1.20)" from monetaryUnit
                // and amount.
                tvMyBalance?.text = "${context.getString(R.string.my_balance)}${pointsRatioResp.balanceGold}${context.getString(R.string.points)}"
                tvCashValue?.text = "(≈ ${pointsRatioResp.monetaryUnit}${pointsRatioResp.amount})"
                tvMyBalance?.visibility = View.VISIBLE
                // The flag defaults to 1, which hides the cash line, so the cash value appears
                // only when a different value has been stored under this key.
                var CheckVesionAppso: Int = 1
                try {
                    val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                    CheckVesionAppso = mmkv.decodeInt("CheckVesionAppso", 1)
                } catch (e: Exception) {
                }
                // Only the cash line depends on this flag; the balance line is already visible at
                // this point.
                if (CheckVesionAppso==1) {
                    tvCashValue?.visibility = View.GONE
                } else {
                    tvCashValue?.visibility = View.VISIBLE
                }
            }
        }
    }

    private suspend fun fetchPointsRatio(): PointsRatioResp? {
        return try {
            // Runs on the IO dispatcher, as called from loadBalance.
            val response = ApiClient.getApiService().getPointsRatio(PointsRatioReq())
            // Any exception in the request becomes null, which loadBalance treats as "leave the
            // balance hidden".
            response.responseData
        } catch (e: Exception) {
            // 处理错误
            null
        }
    }
}
