package app.core;

import androidx.annotation.NonNull;

import io.privonor.core.net.ExecutorType;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Manages execution of tasks by dispatching them to
 * appropriate executors based on the requested executor type.
 */
public final class TaskExecutor {

    public static volatile TaskExecutor instance = null;
    public final ExecutorSource executors;

    public TaskExecutor() {
        this.executors = new AppExecutors();
    }

    /**
     * Returns a singleton instance of {@link TaskExecutor}.
     *
     * @return the global TaskExecutor instance
     */
    public static TaskExecutor getInstance() {
        if (null == instance) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    /**
     * Submits a {@link Runnable} task to the executor matching the given type.
     *
     * @param executorType the desired executor type
     * @param runnable     the task to execute
     * @return a future representing the pending task result
     */
    @NonNull
    public final LoggingFuture<?> submitTask(
            @NonNull final ExecutorType executorType,
            @NonNull final Runnable runnable
    ) {
        // The future wraps the runnable and is what the pool actually runs, so the returned future
        // tracks that execution.
        final LoggingFuture<?> future = new LoggingFuture<>(runnable);
        final ExecutorService executor = executorFor(executorType);
        executor.submit(future);
        return future;
    }

    /**
     * Resolves the {@link ExecutorService} corresponding to the given
     * {@link ExecutorType}: ordinal 0 selects the IO pool, ordinal 2 the
     * main-thread executor and any other value the disk IO executor.
     *
     * @param type the desired executor type
     * @return the matching {@link ExecutorService}
     */
    @NonNull
    public final ExecutorService executorFor(@NonNull final ExecutorType type) {
        final int ordinal = type.ordinal();
        // Dispatch depends on the declaration order of ExecutorType: 0 goes to IO, 2 to the main
        // thread and anything else to disk IO. Reordering its constants changes which pool runs a
        // task.
        if (ordinal != 0) {
            if (ordinal != 2) {
                // The cast throws ClassCastException if executors is not an AppExecutors. The
                // returned pools are static and shared by every TaskExecutor.
                Objects.requireNonNull((AppExecutors) executors);
                return AppExecutors.diskIOExecutor;
            }
            Objects.requireNonNull((AppExecutors) executors);
            return AppExecutors.mainThreadExecutor;
        }
        Objects.requireNonNull((AppExecutors) executors);
        return AppExecutors.ioExecutor;
    }
}
