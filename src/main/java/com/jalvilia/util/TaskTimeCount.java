/*
 * Forwards each tick and the end of a TickTimer countdown to one listener. Each tick also passes
 * the timer itself, so a single listener can tell several timers apart.
 */
package com.jalvilia.util;

/**
 * A TickTimer that hands its ticks and its end to a listener.
 */
public class TaskTimeCount extends TickTimer {

    public interface CountdownListener {
        void onCountdownTick(long millisUntilFinished, TaskTimeCount countdownTimerHelper);

        void onCountdownFinished();
    }

    /**
     * Must not be null, because onTick and onFinish call it without a check.
     */
    private final CountdownListener listener;

    public TaskTimeCount(long millisInFuture, long interval, CountdownListener listener) {
        super(millisInFuture, interval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onCountdownTick(millisUntilFinished, this);
    }

    @Override
    public void onFinish() {
        listener.onCountdownFinished();
    }
}
