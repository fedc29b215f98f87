/*
 * Handles the result of a network call for one of three screens, chosen by kind. Kind 0 shows an
 * answer reward dialog, kind 1 updates a task activity's countdown from the task state, and any
 * other kind caches the response and loads a splash image. A null response does nothing for kind 0
 * or the splash case, but for kind 1 it hides the countdown and shows a failure toast.
 */
package app.page.callback

import android.view.View
import app.netcall.ResultCallback
import com.jalvilia.lite.R
import com.jalvilia.net.response.AnswerResponse
import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.net.response.OpenScreenAdvResponse
import com.jalvilia.page.read.view.AnswerViewListener
import com.jalvilia.page.task.ui.TaskActivity
import com.jalvilia.page.task.ui.TaskCountdownCallback
import com.jalvilia.util.CallbackCountDownTimer
import com.jalvilia.widget.dialog.AnswerRewardDialog
import com.belsavan.ad.utils.SPUtils
import json.GsonSerializer
import java.util.Objects
import SysaTix.SplashAdManager

/**
 * kind decides how target and response are cast: 0 expects an AnswerViewListener, 1 a
 * TaskActivity, and anything else a SplashAdManager. A mismatched target throws
 * ClassCastException.
 */
class ResponseHandler(
        @JvmField val target: Any?,
        @JvmField val kind: Int
) : ResultCallback {

    override fun onResult(response: Any?) {
        when (kind) {
            0 -> {
                val listener = target as AnswerViewListener
                val resp = response as AnswerResponse?
                Objects.requireNonNull(listener)
                if (resp != null) {
                    val av = listener.answerView
                    // The answer view's selected index is written into the response before the
                    // response is handed to the dialog.
                    resp.count = av.selectedIndex
                    val dialog = av.context.let { ctx ->
                        AnswerRewardDialog(ctx, true, false, false, av.chapterIndex, resp)
                    }
                    dialog.popupInfo = popup.view.PopupInfo().apply {
                        IL1Iii = false
                        ILil = false
                    }
                    dialog.show()
                }
            }
            1 -> {
                val act = target as TaskActivity
                val resp = response as GetAppTaskStateResponse?
                act.taskStateResponse = resp
                // The response is stored on the activity before the null check, so a failed
                // request also clears any earlier task state.
                if (resp == null) {
                    act.countdownLayout.visibility = View.GONE
                    com.google.android.play.integrity.internal.ToastHelper.showShort(act, R.string.net_request_failure)
                    return
                }
                act.lastTimestamp = System.currentTimeMillis()
                if ("1" == resp.adcolonyFlag) {
                    act.countdownLayout.visibility = View.VISIBLE
                    // Any earlier timer is finished before it is replaced.
                    act.countdownTimer?.onFinish()
                    // Duration is ttl seconds in milliseconds with one-second ticks, so ttl 30
                    // gives 30000 ms.
                    act.countdownTimer = CallbackCountDownTimer(
                            resp.ttl.toLong() * 1000,
                            1000,
                            TaskCountdownCallback(act)
                    )
                    // When isViewTime is not "1", the countdown is marked finished at once and the
                    // reward amount is shown instead of starting the timer.
                    if ("1" == resp.isViewTime) {
                        act.countdownFinished = false
                        act.countdownTimer?.start()
                    } else {
                        act.countdownFinished = true
                        act.countdownTimer?.onFinish()
                        act.countdownText.text = "+" + resp.adcolonyGold
                    }
                } else {
                    // An adcolonyFlag other than "1" hides the countdown and leaves it marked
                    // unfinished.
                    act.countdownFinished = false
                    act.countdownLayout.visibility = View.GONE
                }
            }
            else -> {
                val listener = target as SplashAdManager
                val resp = response as OpenScreenAdvResponse?
                Objects.requireNonNull(listener)
                if (resp != null) {
                    try {
                        // The serialized response is saved under a fixed preferences key before
                        // the image loads; an exception from either step is ignored.
                        SPUtils.putString("Splash_AD_Last_Json", GsonSerializer().toJson(resp))
                        listener.loadSplashImage(resp.popcontent)
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
    }
}
