/*
 * Drives one task row's countdown label while a task list dialog is open: each tick rewrites the
 * right-hand TextView as HH:mm:ss, and on finish the row takes the red start style and the bound
 * TaskInfo is marked state "3". Both callbacks check the dialog's popup status first, so a
 * dismissed dialog's timer stops on its next tick and a finish changes nothing unless the dialog
 * is showing.
 */
package com.jalvilia.widget.dialog

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.enums.PopupStatus
import com.jalvilia.lite.R
import com.jalvilia.net.response.TaskInfo
import com.jalvilia.util.TaskTimeCount

class TaskCountDownCallback(
    private val dialog: TaskInfoListDialog,
    private val rightViewRef: TextView,
    private val holderRef: BindingAdapter.BindingViewHolder,
    private val taskRef: TaskInfo
) : TaskTimeCount.CountdownListener {

    override fun onCountdownTick(
        millisUntilFinished: Long,
        countdownTimerHelper: TaskTimeCount?
    ) {
        // Cancelling here, on a tick rather than at dismissal, ends a running timer on its first
        // tick after the dialog is dismissed.
        if (dialog.popupStatus == PopupStatus.Dismiss && countdownTimerHelper != null) {
            countdownTimerHelper.cancel()
            return
        }
        // Format the remaining time as HH:mm:ss
        val totalSeconds = (millisUntilFinished / 1000).toInt()
        var hours = 0
        val minutes: Int
        // Example: 3725000 ms gives 3725 s, so hours 1 and seconds 125, then minutes 2 and seconds
        // 5, shown as 01:02:05; under an hour, 125 s gives 00:02:05.
        var seconds = totalSeconds % 3600
        if (totalSeconds >= 3600) {
            hours = totalSeconds / 3600
            if (seconds >= 60) {
                minutes = seconds / 60
                seconds %= 60
            } else {
                minutes = 0
            }
        } else {
            minutes = totalSeconds / 60
            seconds = totalSeconds % 60
        }
        rightViewRef.setText(
            StringBuilder()
                .append(if (hours < 10) "0$hours" else hours.toString())
                .append(':')
                .append(if (minutes < 10) "0$minutes" else minutes.toString())
                .append(':')
                .append(if (seconds < 10) "0$seconds" else seconds.toString())
                .toString()
        )
    }

    override fun onCountdownFinished() {
        if (dialog.popupStatus != PopupStatus.Show) return
        rightViewRef.setBackground(
            ContextCompat.getDrawable(
                holderRef.context,
                R.drawable.bg_task_info_red
            )
        )
        rightViewRef.setTextColor(
            ContextCompat.getColor(
                holderRef.context,
                R.color.color_white
            )
        )
        rightViewRef.setText(R.string.start)
        // Updating the model keeps a later rebind of this row in the start state instead of
        // restarting the countdown.
        taskRef.taskState = "3"
    }
}
