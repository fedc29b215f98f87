/*
 * Creates threads from the default factory and renames each one prefix-th-N, where N counts from 1
 * for each factory instance. incrementAndGet on the AtomicInteger keeps the numbers unique when
 * threads are created concurrently; the prefix net gives net-th-1, then net-th-2.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final ThreadFactory delegate;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(@NonNull String namePrefix) {
        this.namePrefix = namePrefix;
        delegate = Executors.defaultThreadFactory();
        threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        thread.setName(namePrefix + "-th-" + threadCount.incrementAndGet());
        return thread;
    }
}
