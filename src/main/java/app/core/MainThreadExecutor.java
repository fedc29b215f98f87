package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Executor that only posts to the main looper. The lifecycle methods do nothing: it never reports
 * shut down or terminated, and shutdownNow returns an empty list.
 */
public final class MainThreadExecutor extends AbstractExecutorService {

    // Handler to post work on the main thread.
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void shutdown() {
        // Not implemented.
    }

    @NonNull
    @Override
    public List<Runnable> shutdownNow() {
        return Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, @NonNull TimeUnit unit) throws InterruptedException {
        return false;
    }

    /**
     * Posting queues the command, so it runs later even when the caller is already on the main
     * thread.
     */
    @Override
    public void execute(@NonNull Runnable command) {
        // Post the runnable so it executes on the main UI thread.
        mainHandler.post(command);
    }
}
