/*
 * Formats the task countdown for TaskActivity's title bar. Under one minute it shows 00:ss, under
 * one hour m:ss with an unpadded minute, and from one hour on an empty string, and each tick marks
 * the countdown unfinished. On finish it shows the response's adcolony gold after a plus sign when
 * a task state exists, and marks the countdown finished.
 */
package com.jalvilia.page.task.ui;


import android.support.v4.media.StringBuilderFactory;

import com.jalvilia.util.CallbackCountDownTimer;

public class TaskCountdownCallback implements CallbackCountDownTimer.CountdownListener {
        public final TaskActivity activity;
        public TaskCountdownCallback(TaskActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onTick2(long millisUntilFinished) { // 倒計時
            String strMinute;
            String strSecond;
            if (millisUntilFinished < 60000) { // 当前毫秒数小于1分钟,不到1分钟
                long ss = millisUntilFinished % 60000L / 1000L;
                if (ss < 10) {
                    strSecond = "00:0" + ss;
                } else {
                    strSecond = "00:" + ss;
                }
                strMinute = strSecond;
            } else if (millisUntilFinished >= 60000 && millisUntilFinished < 3600000) {
                // For 125,000 ms, mm is 125,000 % 3,600,000 / 60,000 = 2 and ss is 125,000 %
                // 60,000 / 1,000 = 5, giving 2:05.
                long mm = millisUntilFinished % 3600000L / 60000L;
                long ss = millisUntilFinished % 60000 / 1000;
                if (ss < 10) {
                    strMinute = mm + ":0" + ss;
                } else {
                    strMinute = mm + ":" + ss;
                }
            } else {
                strMinute = "";
            }
            activity.countdownText.setText(strMinute);
            activity.countdownFinished = false;
        }
        @Override
        public void onFinish2() {
            if (activity.taskStateResponse != null) {
                activity.countdownText.setText(StringBuilderFactory.startingWith("+").append(activity.taskStateResponse.getAdcolonyGold()).toString());
            }
            activity.countdownFinished = true;
        }
    }
