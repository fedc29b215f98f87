/*
 * Builds the shared executors once, when the class is first initialized, and exposes them as
 * static fields, so every instance reads the same pools.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application-wide thread pool management.
 */
public final class AppExecutors implements ExecutorSource {

    public static final ExecutorService ioExecutor;
    public static final ExecutorService diskIOExecutor;
    public static final MainThreadExecutor mainThreadExecutor;

    static {
        int cores = Runtime.getRuntime().availableProcessors();
        // Sized to the processor count, for example eight threads on an eight-core device.
        ioExecutor = Executors.newFixedThreadPool(
                cores,
                new NamedThreadFactory("io")
        );
        // A single worker thread runs disk tasks one at a time, in submission order.
        diskIOExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory("diskIO")
        );
        Executors.newScheduledThreadPool(
                cores,
                new NamedThreadFactory("scheduled")
        );
        mainThreadExecutor = new MainThreadExecutor();
    }
}
