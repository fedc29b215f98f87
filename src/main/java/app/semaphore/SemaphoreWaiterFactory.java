package app.semaphore;

import org.jetbrains.annotations.NotNull;

import app.coroutines.Marker;

public final class SemaphoreWaiterFactory {
    @NotNull public static final Marker noOwner = new Marker("NO_OWNER");

    // Bit 0 of the mask set means the flag was left at its default (false).
    public static SemaphoreWaiter create(boolean isFair, int i) {
        // Example: i = 1 gives an unfair waiter; i = 0 keeps isFair.
        return new BannerClickListener((i & 1) != 0 ? false : isFair);
    }
}
