/*
 * Runnable that captures one event's origin, name, timestamp, params bundle, three flags and app
 * instance id, and passes them to the owner's L11丨丨丨1 when run. The constructor takes timestamp
 * before params and isAutomatic before isUserEvent and isInternal, and run passes them on in that
 * same order, so reordering either side changes which flag means what.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjq;

public final class EventLogTask implements Runnable {

    public final String origin;
    public final String name;
    public final Bundle params;
    public final long timestamp;
    public final boolean isUserEvent;
    public final boolean isInternal;
    public final boolean isAutomatic;
    public final String appInstanceId;
    public final zzjq owner;

    public EventLogTask(zzjq owner, String origin, String name, long timestamp, Bundle params, boolean isAutomatic, boolean isUserEvent, boolean isInternal, String appInstanceId) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.isAutomatic = isAutomatic;
        this.isUserEvent = isUserEvent;
        this.isInternal = isInternal;
        this.appInstanceId = appInstanceId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzjq host = this.owner;
        host.L11丨丨丨1(this.origin, this.name, this.timestamp, this.params, this.isAutomatic, this.isUserEvent, this.isInternal, this.appInstanceId);
    }
}
