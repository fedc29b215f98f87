/*
 * Runnable that holds an origin, name, value and timestamp and, when run, passes them in that
 * order to the owner's l1IIi1丨 method. The value is typed Object, so no type check happens here.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzjq;

public final class EventTask implements Runnable {

    public final String origin;
    public final String name;
    public final Object value;
    public final long timestamp;
    public final zzjq owner;

    public EventTask(zzjq owner, String origin, String name, Object value, long timestamp) {
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzjq host = this.owner;
        host.l1IIi1丨(this.origin, this.name, this.value, this.timestamp);
    }
}
