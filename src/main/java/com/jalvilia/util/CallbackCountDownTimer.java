/*
 * Forwards the finish and tick events of Android's CountDownTimer to a CountdownListener given at
 * construction.
 */
package com.jalvilia.util;

import android.os.CountDownTimer;

/**
 * 继承于Android原生CountDownTimer，添加回调接口
 */

public class CallbackCountDownTimer extends CountDownTimer {
    public CountdownListener listener;

    /**
     * Both times are in milliseconds, and the countdown begins only when start is called, as with
     * CountDownTimer.
     */
    public CallbackCountDownTimer(long millisInFuture, long countDownInterval, CountdownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        this.cancel();
        listener.onFinish2();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick2(millisUntilFinished);
    }

    public interface CountdownListener {
        void onFinish2();

        void onTick2(long millisUntilFinished);
    }

}
