/*
 * Holds shared Marker sentinels and sizing values for the semaphore code. SemaphoreSegment writes
 * cancelled into a cell when its waiter is cancelled.
 */
package app.semaphore;

import org.jetbrains.annotations.NotNull;

import app.coroutines.Marker;
import app.coroutines.SystemProperties;

public final class SemaphoreConstants {

    @NotNull public static final Marker permit = new Marker("PERMIT");
    @NotNull public static final Marker taken = new Marker("TAKEN");
    @NotNull public static final Marker broken = new Marker("BROKEN");
    @NotNull public static final Marker cancelled = new Marker("CANCELLED");
    /**
     * Read once, when the class is initialized, so later property changes have no effect.
     * SemaphoreSegment uses it as both the array length and slotCount.
     */
    public static final int segmentSize = SystemProperties.intProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, null);
    public static final int maxSpinCycles = SystemProperties.intProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12, null);
}
