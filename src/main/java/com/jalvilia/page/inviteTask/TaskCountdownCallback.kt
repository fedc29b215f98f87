/*
 * Each tick writes the remaining time into the fragment's title bar; when time runs out it shows
 * the reward amount and marks the fragment's timer as finished.
 */
package com.jalvilia.page.inviteTask

import com.jalvilia.util.CallbackCountDownTimer

/**
 * 邀请/任务页的倒计时监听
 * 每1秒回调一次
 * 倒计时完毕后回调
 */
class TaskCountdownCallback(val fragment: InviteAndTaskFragment) : CallbackCountDownTimer.CountdownListener {
    override fun onTick2(millisUntilFinished: Long) {
        // Under a minute shows 00:ss, e.g. 7500 ms gives 00:07; from one minute up to an hour
        // shows m:ss with unpadded minutes, e.g. 125000 ms gives 2:05; an hour or more shows an
        // empty string.
        val time = if (millisUntilFinished < 1000 * 60) {//一分钟以内
            var s = millisUntilFinished % (1000 * 60) / 1000
            if (s < 10) "00:0$s" else "00:$s"
        } else if (millisUntilFinished in (1000L * 60) until (1000L * 60 * 60)) {//一小时以内
            val m = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
            var s = millisUntilFinished % (1000 * 60) / 1000
            if (s < 10) "$m:0$s" else "$m:$s"
        } else {
            ""
        }
        fragment.binding?.titleBar?.titleTvRightTextCountDown?.text = time
        fragment.timerFinished = false
    }

    override fun onFinish2() {
        // The reward text is written only while a response is still held.
        fragment.taskStateResponse?.let {
            fragment.binding?.titleBar?.titleTvRightTextCountDown?.text = ("+" + it.adcolonyGold)
        }
        fragment.timerFinished = true
    }
}
