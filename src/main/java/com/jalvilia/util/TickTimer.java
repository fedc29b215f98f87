/*
 * Counts down to a deadline on the Handler's thread, calling onTick about every interval and
 * onFinish once time runs out. Each message recomputes the time left from
 * SystemClock.elapsedRealtime, so ticks are placed against the deadline rather than added up, and
 * slow callbacks do not push the end later. start, cancel and the handler share one lock on the
 * timer object.
 */
package com.jalvilia.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class TickTimer {
    /**
     * 毫秒为单位 总时间
     */
    public final long millisInFuture;

    /**
     * 计时间隔
     */
    public final long interval;

    /**
     * 截止时间
     */
    public long deadline;

    /**
     * 是否取消
     */
    public boolean cancelled = false;

    /**
     * new Handler() binds to the creating thread's Looper, so the timer must be created on a
     * thread that has one; onTick and onFinish run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            synchronized (TickTimer.this) {
                long diff = deadline - SystemClock.elapsedRealtime();

                if (diff > 0 && !cancelled) {
                    // 还有时间剩余
                    if (diff < interval) {
                        // 剩余时间小于间隔，延迟diff即可
                        sendMessageDelayed(obtainMessage(1), diff);
                    } else {
                        // 剩余时间大于间隔，计算一下，当前到下一个deadline时间间隔是多少
                        // 注意diff是剩余时间
                        long lastTime = SystemClock.elapsedRealtime();
                        // 触发回调
                        TickTimer.this.onTick(diff);

                        // 之前的回调占去了一部分时间，需要算一下，否则会有累积误差
                        long delay;
                        // Example: with an interval of 1000, an onTick that takes 30 ms gives a
                        // delay of 970.
                        delay = lastTime + interval - SystemClock.elapsedRealtime();

                        // 有可能回调中产生了严重阻塞，一下子跳过一个或多个interval了
                        // 那我们再算一下，主要是保证节奏与deadline一致
                        while (delay < 0) delay += interval;

                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                } else if (!cancelled) {
                    // 剩余时间已经没了
                    TickTimer.this.onFinish();
                }
            }
        }
    };

    public TickTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    /**
     * Removes pending ticks. A message that still arrives after cancel is ignored and does not
     * call onFinish.
     */
    public synchronized final void cancel() {
        handler.removeMessages(1);
        cancelled = true;
    }

    public synchronized final TickTimer start() {
        // A length of zero or less calls onFinish at once, on the caller's thread, without posting
        // any message.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        deadline = SystemClock.elapsedRealtime() + millisInFuture;
        // The handler takes the same lock, so clearing cancelled after posting still happens
        // before the message is handled.
        handler.sendMessage(handler.obtainMessage(1));
        cancelled = false;
        return this;
    }

    /**
     * 间隔回调，在这里更新UI
     *
     * @param millisUntilFinished 剩余时间
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 完成回调
     */
    public abstract void onFinish();

}
