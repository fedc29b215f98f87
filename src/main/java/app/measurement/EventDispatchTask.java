/*
 * Runnable that replays a stored zzje against a zzjq in three calls, always in the same fixed
 * order.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzje;
import com.google.android.gms.measurement.internal.zzjq;

public final class EventDispatchTask implements Runnable {
    public final zzje task;
    public final long timestamp;
    public final boolean late;
    public final zzje next;
    public final zzjq service;

    public EventDispatchTask(zzjq service, zzje task, long j, boolean z, zzje next) {
        this.task = task;
        this.timestamp = j;
        this.late = z;
        this.next = next;
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.I11L(this.task);
        // The fourth argument is always false. Timestamp and late come from the constructor, so
        // each run of one task passes the same values.
        zzjq.丨丨丨1丨(this.service, this.task, this.timestamp, false, this.late);
        // Runs after the two calls above and pairs task with next.
        zzjq.L丨lLLL(this.service, this.task, this.next);
    }
}
