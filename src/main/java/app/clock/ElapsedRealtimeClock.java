/*
 * Reads time as milliseconds since boot, including deep sleep, via SystemClock.
 */
package app.clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock2 {

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
