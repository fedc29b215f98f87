/*
 * Runnable that passes the time stored at construction to the owner's I11li1 method when run, and
 * does nothing else.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzb;

public final class TimeTask implements Runnable {

    public final long time;
    public final zzb owner;

    public TimeTask(zzb owner, long time) {
        this.time = time;
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzb host = this.owner;
        host.I11li1(this.time);
    }
}
