/*
 * Reports wall-clock milliseconds since the Unix epoch, which shift when the device clock changes.
 */
package app.clock;

public class WallClock implements Clock2 {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
