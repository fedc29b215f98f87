/*
 * Subclasses implement execute. run takes the owner's ILil lock before anything else, skips
 * execute if the thread was interrupted, and releases the lock in finally on every path.
 */
package app.apiclient;

import android.os.Handler;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.zaaw;

/**
 * 持锁执行 {@link #execute()}, 运行时异常交给处理线程
 */
public abstract class LockedRunnable implements Runnable {

    public final zaaw owner;
    public LockedRunnable(zaaw manager) {
        this.owner = manager;
    }
    @WorkerThread
    public abstract void execute();
    @WorkerThread
    @Override public final void run() {
        this.owner.ILil.lock();
        try {
            // Thread.interrupted also clears the interrupt flag, so the task just returns.
            if (Thread.interrupted()) return;
            execute();
        } catch (RuntimeException runtimeException) {
            Handler handler = this.owner.IL1Iii.L丨1丨1丨I;
            // The exception travels as message 2.
            handler.sendMessage(handler.obtainMessage(2, runtimeException));
        } finally {
            this.owner.ILil.unlock();
        }
    }
}
