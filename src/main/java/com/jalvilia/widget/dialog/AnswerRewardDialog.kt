package com.jalvilia.widget.dialog

import app.registry.NamedRegistry

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.netcall.ApiClient
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.lite.R
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.net.response.PointsRatioResp
import com.belsavan.ad.ADUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import app.common.AppConfig
import app.model3.Events.IntHolder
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
 * Centered popup that shows the outcome of one answer in answerResponse. It runs a close
 * countdown, reacts to a double-reward event by saving the doubling on the server, and fills in
 * the points balance and an optional native ad below the content.
 */
class AnswerRewardDialog(
    val mContext: Context,
    val showDouble: Boolean,
    val showOK: Boolean,
    var closeShowAD: Boolean,
    var questionId: Int,
    var answerResponse: AnswerResponse
) : CenterPopupView(mContext) {
    
    /**
     * Set true at the start of every countdown and false in its onCompletion, so it is true
     * exactly while the close button is hidden.
     */
    var countingDown = true
    private var closeButton: ImageView? = null
    private var titleView: TextView? = null
    private var buttonView: TextView? = null
    private var doubleView: TextView? = null

    private var winDoubleLayout: LinearLayout? = null
    private var confirmLayout: LinearLayout? = null
    /**
     * Holds the native-ad polling timer from loadNativeAd; it is cancelled before a new one is
     * created and when the popup is dismissed.
     */
    private var countDownTimer: CountDownTimer? = null

    private var adContainer: LinearLayout? = null
    private var adBgView: LinearLayout? = null

    /**
     * Hides the close button and shows the countdown label. The flow emits 3, 2, 1, 0 with a
     * one-second delay after each, so the label reads 3s, 2s, 1s, 0s and the close button returns
     * about four seconds after the call.
     */
    private fun startCountdown() {
        countingDown = true
        countDownView?.visibility = View.VISIBLE
        closeButton?.visibility = View.GONE
        // Second-by-second countdown; the close button appears once it completes
        flow {
            for (second in 3 downTo 0) {
                emit(second)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion {
                countingDown = false
                countDownView?.visibility = View.GONE
                closeButton?.visibility = View.VISIBLE
            }
            .onEach { seconds ->
                countDownView?.text = "${seconds}s"
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    /**
     * Only the ad polling timer is stopped here; the countdown flow ends with lifecycleScope.
     */
    override fun onDismiss() {
        countDownTimer?.cancel()
    }

    /**
     * Every id looked up in onCreate comes from this layout; a missing id gives null and the safe
     * calls on that field then do nothing.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }

    private var pointView: TextView? = null
    private var myBalanceView: TextView? = null
    private var cashValueView: TextView? = null
    private var countDownView: TextView? = null
    private var x2View: TextView? = null

    override fun onShow() {}

    override fun onCreate() {
        adBgView = findViewById(R.id.ll_ad_bg_view)
        adContainer = findViewById(R.id.ll_ad_view)
        doubleView = findViewById(R.id.tv_double)
        x2View = findViewById(R.id.tv_x2)
        buttonView = findViewById(R.id.tv_button)
        titleView = findViewById(R.id.tv_title)
        closeButton = findViewById(R.id.iv_close)
        pointView = findViewById(R.id.tv_point)
        confirmLayout = findViewById(R.id.ll_confirm)
        winDoubleLayout = findViewById(R.id.ll_win_double)
        myBalanceView = findViewById(R.id.tv_my_balance)
        cashValueView = findViewById(R.id.tv_cash_value)
        countDownView = findViewById(R.id.tv_count_down)

        startCountdown()
        // Picks one of three states. Example: rewardGold 50 shows the right-answer title, "50" and
        // the doubling row. With rewardGold 0 and count 0, the doubling row is relabelled to watch
        // a video and answer again. With rewardGold 0 and any other count, only the continue row
        // is shown.
        if (answerResponse.rewardGold != 0) {
            titleView?.setText(R.string.congratulations_you_got_it_right)
            confirmLayout?.visibility = View.GONE
            winDoubleLayout?.visibility = View.VISIBLE
            pointView?.setText(answerResponse.rewardGold.toString())
        } else {
            pointView?.setText("0")
            titleView?.setText(R.string.sorry_wrong_answer)
            x2View?.visibility = View.GONE
            if (answerResponse.count == 0) {
                confirmLayout?.visibility = View.GONE
                winDoubleLayout?.visibility = View.VISIBLE
                doubleView?.setText(R.string.watch_video_re_answer)
            } else {
                confirmLayout?.visibility = View.VISIBLE
                winDoubleLayout?.visibility = View.GONE
                buttonView?.setText(R.string.continue_btn)
            }
        }

        // Both event observers are bound to this popup's lifecycle, not to the host activity. They
        // are never registered when the context is not a ComponentActivity.
        if (context is ComponentActivity) {
            // Runs on every DoubleRewardEvent value while this popup's lifecycle is active; the
            // emitted value is ignored and only answerResponse.rewardRecordId is sent.
            NamedRegistry.getOrCreate("DoubleRewardEvent", Int::class.javaObjectType).observe(this, Observer {
                val saveChapterQuestionDoubleReq = SaveChapterQuestionDoubleReq(answerResponse.rewardRecordId)
                // This scope is not tied to the popup, so the request still runs after dismissal.
                // On failure the view stays as it is.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // The response body is discarded; only whether the call throws decides if
                        // the doubled state is shown.
                        ApiClient.getApiService().saveChapterQuestionDouble(saveChapterQuestionDoubleReq).responseData
                        // The view switches to the doubled state only once the save request has
                        // succeeded.
                        titleView?.setText(R.string.congratulations_the_reward_has_doubled)
                        // Shows the same rewardGold as before; no multiplication happens in this
                        // class.
                        pointView?.setText(answerResponse.rewardGold.toString())
                        confirmLayout?.visibility = View.VISIBLE
                        winDoubleLayout?.visibility = View.GONE
                        // After doubling, the ad is reloaded, the countdown restarts (hiding the
                        // close button again) and the balance is fetched again to reflect the new
                        // total.
                        loadNativeAd("popup_below_native")
                        startCountdown()
                        loadPointsRatio()
                    } catch (e: Exception) {
                    }
                }
            })

            // Any relifeevent value closes the popup; the holder's contents are not read.
            NamedRegistry.getOrCreate("relifeevent", IntHolder::class.java)
                .observe(this, Observer { holder ->
                    this.dismiss()
                })
        }

        // Reachable only after the countdown has completed, since the button is hidden until then.
        closeButton?.setOnClickListener(View.OnClickListener { this.dismiss() })

        winDoubleLayout?.setOnClickListener(View.OnClickListener {

        })

        confirmLayout?.setOnClickListener(View.OnClickListener {

        })

        buttonView?.setOnClickListener(View.OnClickListener {

        })

        // Initial balance and ad loads run once, after the state above is set.
        loadPointsRatio()
        loadNativeAd("popup_below_native")
    }

    /**
     * Hides both balance labels, fetches the points ratio on the IO dispatcher and turns any
     * exception into null, so a failed request leaves the labels invisible.
     */
    private fun loadPointsRatio() {
        CoroutineScope(Dispatchers.Main).launch {
            myBalanceView?.visibility = View.INVISIBLE
            cashValueView?.visibility = View.INVISIBLE
            val resp: PointsRatioResp? = withContext(Dispatchers.IO) {
              try {
                ApiClient.getApiService().getPointsRatio(PointsRatioReq()).responseData
            } catch (e: Exception) {
                null
            } }
            if (resp != null) {
                myBalanceView?.text = context.getString(R.string.my_balance) + resp.balanceGold + context.getString(R.string.points)
                // Example: monetaryUnit "$" and amount 1.2 give "(≈ $1.2)".
                cashValueView?.text = "(≈ ${resp.monetaryUnit}${resp.amount})"
                myBalanceView?.visibility = View.VISIBLE
                cashValueView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns at once when the ad code is not enabled. Otherwise it replaces any running poll, so
     * at most one timer polls for the ad.
     */
    private fun loadNativeAd(maxCode: String) {
        if (!ADUtil.isShowAdViewByCode(maxCode)) return
        countDownTimer?.cancel()
        // Polls every second until the native ad is ready, then shows it
        countDownTimer = object : CountDownTimer(AppConfig.timeout.toLong(), 1000) {
            override fun onTick(p0: Long) {
                val nativeMaxAdView = NativeMoPubAdByOneUtil.getInstance().getNativeAds(context, maxCode)
                if (nativeMaxAdView != null) {
                    // Stopping the timer on the first ready ad ensures the ad is attached only
                    // once.
                    cancel()
                    adContainer?.removeAllViews()
                    adBgView?.background = ContextCompat.getDrawable(context, R.drawable.shape_white_bg_r10)
                    val showNativeAds = NativeMoPubAdByOneUtil.getInstance().getShowNativeAds(context, maxCode)
                    if (showNativeAds?.adView != null) {
                        try {
                            // A view can have only one parent, and addView throws if the ad view
                            // is still attached elsewhere, so it is detached first.
                            if (showNativeAds.adView.parent != null) {
                                (showNativeAds.adView.parent as ViewGroup).removeView(showNativeAds.adView)
                            }
                            adContainer?.addView(showNativeAds.adView)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // If no ad became ready before the timeout, the container and its background stay
            // unchanged.
            override fun onFinish() {
                // Timeout
            }
        }.start()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
