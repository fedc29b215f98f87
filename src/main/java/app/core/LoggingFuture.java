/*
 * Wraps a FutureTask so that waiting for its result never throws InterruptedException. Both get
 * variants catch it, log a warning naming the waiting thread, restore the thread's interrupt flag
 * and return null. Completion, failure, cancellation and timeout behave as in FutureTask.
 */
package app.core;

import static util.StringUtils.createStringBuilder;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoggingFuture<T> extends FutureTask<T> {
    public static final String TAG = LoggingFuture.class.getSimpleName();

    public LoggingFuture(final Runnable runnable) {
        // Wraps the Runnable with a null result, so get returns null on success just as it does
        // after an interruption.
        super(runnable, null);
        new AtomicBoolean(false);
    }

    public LoggingFuture(final Callable<T> callable) {
        super(callable);
        new AtomicBoolean(false);
    }

    @Override
    public final void done() {
    }

    @Nullable
    @Override
    public final T get() throws ExecutionException {
        try {
            return super.get();
        } catch (InterruptedException e) {
            Log.w(TAG, createStringBuilder(
                    "future.get() Interrupted on Thread ")
                    .append(Thread.currentThread().getName()).toString());
            // Sets the interrupt flag again, since it was cleared when the exception was thrown,
            // so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            // This null cannot be told apart from a task that produced null, except by checking
            // the current thread's interrupt flag.
            return null;
        }
    }

    @Nullable
    @Override
    public final T get(final long timeout, @NonNull final TimeUnit timeUnit)
            throws ExecutionException, TimeoutException {
        try {
            // Timeouts still throw TimeoutException; only interruption becomes a null result.
            return super.get(timeout, timeUnit);
        } catch (InterruptedException e) {
            Log.w(TAG, createStringBuilder(
                    "future.get() Interrupted on Thread ")
                    .append(Thread.currentThread().getName()).toString());
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
