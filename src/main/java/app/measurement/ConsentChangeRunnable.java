/*
 * Captures two zzlk values, a timestamp and a flag so that service.llliI(old, new, timestamp,
 * forced, null) runs later on whichever thread executes this Runnable.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlk;

public final class ConsentChangeRunnable implements Runnable {

    public final zzlk oldConsent;

    public final zzlk newConsent;

    public final long timestamp;

    public final boolean forced;
    public final zzlj service;

    public ConsentChangeRunnable(zzlj service, zzlk oldZzlk, zzlk newZzlk, long j, boolean z) {
        oldConsent = oldZzlk;
        newConsent = newZzlk;
        timestamp = j;
        forced = z;
        this.service = service;
    }

    @Override
    public final void run() {
        service.llliI(oldConsent, newConsent, timestamp, forced, null);
    }
}
