/*
 * Runnable that passes its stored time to ll丨L1ii on the owner's 丨il() result and then sets the
 * owner's l丨Li1LL field to null, so that field is cleared only after that call returns.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzlj;

public final class DelayedClearTask implements Runnable {

    public final long time;
    public final zzlj owner;

    public DelayedClearTask(zzlj owner, long time) {
        this.time = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzlj tracker = this.owner;
        tracker.丨il().ll丨L1ii(this.time);
        tracker.l丨Li1LL = null;
    }
}
