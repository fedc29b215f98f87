/*
 * Holds a Clock and a lastElapsed value that starts at zero.
 */
package app.measurement;

import com.google.android.gms.common.util.Clock;

import java.util.Objects;

public final class ElapsedTimer {
    public final Clock clock;
    public long lastElapsed;

    public ElapsedTimer(Clock defaultClock) {
        // Fails fast with a NullPointerException, so clock is never null.
        Objects.requireNonNull(defaultClock, "null reference");
        clock = defaultClock;
    }
}
