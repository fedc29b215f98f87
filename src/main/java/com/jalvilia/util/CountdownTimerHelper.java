/*
 * Forwards Android's CountDownTimer callbacks to a listener given at construction: each tick
 * passes the remaining milliseconds plus the timer itself, so the listener can cancel it, and the
 * finish is passed on with no arguments.
 */
package com.jalvilia.util;

import android.os.CountDownTimer;

public class CountdownTimerHelper extends CountDownTimer {

    public interface CountdownListener {
        void onCountdownTick(long millisUntilFinished, CountdownTimerHelper countdownTimerHelper);

        void onCountdownFinished();
    }

    public CountdownListener listener;

    /**
     * The listener is not null-checked, so a null listener throws on the first tick or finish.
     */
    public CountdownTimerHelper(long millisInFuture, long countDownInterval, CountdownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.onCountdownFinished();
    }

    @Override
    public void onTick(long l) {
        listener.onCountdownTick(l, this);
    }

}
