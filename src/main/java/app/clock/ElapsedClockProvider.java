/*
 * Supplies a new ElapsedRealtimeClock on each get() call, with one shared provider instance kept
 * in a nested holder class.
 */
package app.clock;

import app.provider.ValueProvider;

public final class ElapsedClockProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final ElapsedClockProvider INSTANCE = new ElapsedClockProvider();
    }

    @Override
    public Object get() {
        return new ElapsedRealtimeClock();
    }
}
