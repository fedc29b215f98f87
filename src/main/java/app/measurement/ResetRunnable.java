/*
 * Runs two handler calls in order on the executing thread: iIlLiL with the stored timestamp and
 * true, then llliI on the result of Lil() with a new AtomicReference holding null.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjq;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetRunnable implements Runnable {
    public final long timestamp;
    public final zzjq handler;
    public ResetRunnable(zzjq handler, long j) {
        this.timestamp = j;
        this.handler = handler;
    }
    @Override
    public final void run() {
        this.handler.iIlLiL(this.timestamp, true);
        this.handler.Lil().llliI(new AtomicReference<>());
    }
}
