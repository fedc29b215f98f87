/*
 * Supplies a fresh WallClock from each get() call, while a nested holder keeps one shared provider
 * instance.
 */
package app.clock;

import app.provider.ValueProvider;

public final class WallClockProvider implements ValueProvider {

    public static final class InstanceHolder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }

    @Override
    public Object get() {
        return new WallClock();
    }
}
