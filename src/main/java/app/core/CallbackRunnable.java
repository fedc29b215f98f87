/*
 * Runs a task on whatever thread executes this runnable and hands the outcome, a value or an
 * exception, to an optional callback through the executor for the target thread.
 * HttpUtils.sendAsync builds it with NETWORK as the caller and MAIN as the target, and posts it on
 * the NETWORK executor, so the handover then goes through the MAIN executor. All five fields are
 * fixed at construction and each run reads them once.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing2.DispatchRunnable;

import io.privonor.core.net.c;

import java.util.Objects;

public final class CallbackRunnable implements Runnable {
    @NonNull
    public final TaskExecutor executor;
    @NonNull
    public final LoggingFuture task;
    @NonNull
    public final c callerThread;
    @NonNull
    public final c targetThread;
    @Nullable
    public final TaskCallback callback;

    public CallbackRunnable(@NonNull final TaskExecutor executor,
                            @NonNull final LoggingFuture task,
                            @NonNull final c callerThread,
                            @NonNull final c targetThread,
                            @Nullable final TaskCallback callback
    ) {
        this.executor = executor;
        this.task = task;
        this.callerThread = callerThread;
        this.targetThread = targetThread;
        this.callback = callback;
    }

    @Override
    public void run() {
        TaskExecutor executor = this.executor;
        LoggingFuture task = this.task;
        c callerThread = this.callerThread;
        c targetThread = this.targetThread;
        TaskCallback callback = this.callback;
        // This check runs before the try, so a null executor throws straight out of run and the
        // callback hears nothing.
        Objects.requireNonNull(executor);
        try {
            task.run();
            // This is read after run() has finished on this thread; anything thrown by run or get
            // goes to the catch block instead.
            final Object result = task.get();

            // Avoid unnecessary execution if there is no callback
            if (callback != null) {
                // This is a reference comparison of the two thread values. In the sendAsync path
                // NETWORK and MAIN differ, so this branch is skipped. When it is taken, the
                // callback must be a HttpUtils.CallbackHolder and the result an HttpResult, or the
                // casts throw.
                if (callerThread == targetThread) {
                    final HttpUtils.CallbackHolder holder = (HttpUtils.CallbackHolder) callback;
                    final HttpResult httpResult = (HttpResult) result;
                    final ResultCallback2 listener = holder.callback;

                    if (listener != null) {
                        listener.onSuccess(httpResult);
                    }
                }

                // The DispatchRunnable carrying the callback and the result is posted, not run, so
                // that work happens on the target thread's executor rather than here.
                executor.executorFor(targetThread).execute(
                        new DispatchRunnable(callback, result, 6)
                );
            }
        } catch (Exception e) {
            // Communicate error to callback
            if (callback != null) {
                if (callerThread == targetThread) {
                    final ResultCallback2 listener = ((HttpUtils.CallbackHolder) callback).callback;

                    if (listener != null) {
                        listener.onError(e);
                    }
                }
                executor.executorFor(targetThread).execute(
                        new com.applovin.impl.adview.I1I_2(callback, e, 6)
                );
            }
        }
    }
}
