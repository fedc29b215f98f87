/*
 * Passes entry and timestamp to the owner's 丨l丨 with false and clears owner.l丨Li1LL. After the
 * zzls's two preparatory calls, it queues a ScreenOrLinkTask with a null argument and 1.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzls;

public final class ResetTimerTask implements Runnable {
    public final zzlk entry;
    public final long timestamp;
    public final zzlj owner;
    public ResetTimerTask(zzlj owner, zzlk entry, long timestamp) {
        this.entry = entry;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.丨l丨(this.entry, false, this.timestamp);
        zzlj tracker = this.owner;
        // Cleared only after 丨l丨 has run with the entry.
        tracker.l丨Li1LL = null;
        zzls appService = tracker.Lil();
        appService.L丨1丨1丨I();
        appService.ll丨L1ii();
        appService.I11L(new ScreenOrLinkTask(appService, null, 1));
    }
}
